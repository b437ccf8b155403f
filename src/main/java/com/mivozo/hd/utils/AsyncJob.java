package com.mivozo.hd.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a job on a new background thread, or posts one to the main thread.
 */
public class AsyncJob {

	public interface OnBackgroundJob {
		public void doOnBackground();
	}

	public interface OnMainThreadJob {
		public void doInUIThread();
	}

	/**
	 * Each call starts a fresh thread that is never pooled or joined.
	 */
	public static void doInBackground(final OnBackgroundJob job) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				job.doOnBackground();
			}
		}).start();
	}

	/**
	 * Always posts, so the job runs later even when called on the main thread.
	 */
	public static void doOnMainThread(final OnMainThreadJob job) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				job.doInUIThread();
			}
		});
	}
}
