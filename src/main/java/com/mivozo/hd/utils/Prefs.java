/*
 * Reads and writes boolean flags in the default shared preferences of the given context; save uses
 * apply, so the new value is readable at once and is written to disk asynchronously.
 */
package com.mivozo.hd.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's saved settings, kept in the default shared preferences.
 */
public class Prefs {
	private final SharedPreferences preferences;

	private Prefs(Context context) {
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
	}

	public static Prefs with(Context context) {
		return new Prefs(context);
	}

	public boolean getBoolean(String key, boolean defaultValue) {
		return preferences.getBoolean(key, defaultValue);
	}

	public void save(String key, boolean value) {
		preferences.edit().putBoolean(key, value).apply();
	}
}
