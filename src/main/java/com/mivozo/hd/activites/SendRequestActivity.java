package com.mivozo.hd.activites;

import android.app.Activity;

/**
 * Empty activity subclass with no behaviour beyond Activity.
 */
public class SendRequestActivity extends Activity {
}
