/*
 * Unchecked exception with the four usual constructor forms; the cause constructors accept only a
 * RuntimeException, not any Throwable.
 */
package com.mivozo.hd.ui;

public class TypefaceException extends RuntimeException
{

	private static final long serialVersionUID = -8566803889164965809L;

	public TypefaceException()
	{
	}

	public TypefaceException(String detailMessage)
	{
		super(detailMessage);
	}

	public TypefaceException(RuntimeException error)
	{
		super(error);
	}

	public TypefaceException(String detailMessage, RuntimeException error)
	{
		super(detailMessage, error);
	}
}
