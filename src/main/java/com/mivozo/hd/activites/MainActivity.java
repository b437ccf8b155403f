package com.mivozo.hd.activites;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.util.Base64;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.mivozo.hd.R;
import com.mivozo.hd.game.Logic;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Hosts the libGDX game, an interstitial ad and a progress dialog shown for the first five
 * seconds.
 */
public class MainActivity extends AndroidApplication {
	static Context mcontext;
	int level;
	ProgressDialog prgDialog;
	Timer timer;
	private static InterstitialAd interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Kept static so LoadAd can reach the ad instance created by the latest onCreate.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getString(R.string.admob));
		// Begin loading your interstitial.
		AdRequest interstitialRequest = new AdRequest.Builder()
				.build();
		interstitial.loadAd(interstitialRequest);

		
		prgDialog = new ProgressDialog(this);
		// Set Progress Dialog Text
		prgDialog.setMessage("Please wait...");
		prgDialog.setIndeterminate(false);
		prgDialog.setMax(100);
		prgDialog.setCancelable(false);
		prgDialog.show();

		// Static context outlives this activity; a new onCreate overwrites it.
		mcontext = this;
		// -1 means no level was passed; onBackPressed treats that case as launched without a
		// level.
		level = getIntent().getIntExtra("level", -1);
		if (level != -1) {
			// Only the level constructor makes Logic show a screen; the other one leaves the game
			// without a screen.
			initialize(new Logic(level, this));
		} else {
			initialize(new Logic(this));
		}

		// Print the SHA hash of each signing certificate
		try {
			// Package name is fixed here, so a differently named build throws
			// NameNotFoundException and prints nothing.
			PackageInfo info = getPackageManager().getPackageInfo("com.mivozo.hd",
					PackageManager.GET_SIGNATURES);
			for (Signature signature : info.signatures) {
				MessageDigest md = MessageDigest.getInstance("SHA");
				md.update(signature.toByteArray());
				System.out.println("KeyHash : "
						+ Base64.encodeToString(md.digest(), Base64.DEFAULT));
			}
		} catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
		}
		// The dialog cannot be cancelled, so this timer closes it after 5000 ms, unless onDestroy
		// comes first.
		try {
			timer = new Timer();
			timer.schedule(new TimerTask() {
				@Override
				public void run() {
					// This is the timer's only task, so its thread ends after it.
					timer.cancel();
					// Timer callbacks run on a background thread, and dialogs must be dismissed on
					// the UI thread.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							prgDialog.dismiss();
						}
					});
				}
			}, 5000);
		} catch (Exception e) {
			System.out.println(e + "splash screen carsh");
		}
	}

	@Override
	protected void onDestroy() {
		// A back press or rotation within the five seconds destroys the activity first; the dialog
		// and its timer go with it, so no window is left behind.
		timer.cancel();
		prgDialog.dismiss();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// Without a level, back opens MenuActivity (the level menu) and clears the activities above it instead
		// of just closing.
		if (level == -1) {
			Intent intent = new Intent(this, MenuActivity.class);
			System.out.println("Inside on backpress listener");
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
		} else {
			finish();
		}
	}

	public static void callFB() {
		System.out.println("Inside FBcall method");

	}

	/**
	 * Shows the interstitial only if it has finished loading; otherwise the call does nothing.
	 */
	public void LoadAd() {

		runOnUiThread(new Runnable() {
			public void run() {
				if (interstitial.isLoaded()) {
					interstitial.show();
				}
			}
		});

	}

}
