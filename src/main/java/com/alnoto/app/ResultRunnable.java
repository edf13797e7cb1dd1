/*
 * Shows the given text as a long toast in the given activity when run. As a Runnable, it can be
 * posted to a looper thread, which showing a toast needs.
 */
package com.alnoto.app;

import android.widget.Toast;

final class ResultRunnable implements Runnable {
	private final AboutActivity activity;
	private final String result;

	ResultRunnable(AboutActivity activity, String result) {
		this.activity = activity;
		this.result = result;
	}

	@Override
	public final void run() {
		Toast.makeText(activity, result, Toast.LENGTH_LONG).show();
	}
}
