/*
 * Holds string helpers: a shared empty-string constant and a null-or-empty check.
 */
package com.mivozo.hd.ui;

public final class StringUtility
{
	public static final String EMPTY = "";
	
    private StringUtility() {}

	public static boolean isNullOrEmpty(String stringValue)
	{
		return stringValue == null || stringValue.isEmpty();
	}
}
