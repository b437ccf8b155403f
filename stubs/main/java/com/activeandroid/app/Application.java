// Stand-in for ActiveAndroid (not served by any registry here): the application class that the
// manifest names, so that the database opens when the app starts.
package com.activeandroid.app;

import com.activeandroid.ActiveAndroid;

public class Application extends android.app.Application {
	@Override
	public void onCreate() {
		super.onCreate();
		ActiveAndroid.initialize(this);
	}
}
