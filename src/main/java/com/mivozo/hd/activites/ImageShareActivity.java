/*
 * Empty FragmentActivity subclass that adds nothing to its base class.
 */
package com.mivozo.hd.activites;

import android.support.v4.app.FragmentActivity;

public class ImageShareActivity extends FragmentActivity {
}
