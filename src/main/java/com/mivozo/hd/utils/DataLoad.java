/*
 * Callback whose afterLoaded is invoked by LevelUtils once level data is available.
 */
package com.mivozo.hd.utils;

public interface DataLoad
{
	public void afterLoaded();
}
