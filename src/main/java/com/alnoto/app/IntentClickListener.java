/*
 * Base click listener that starts an Intent built from a fixed action and URI string in the given
 * activity. Subclasses only supply those two values.
 */
package com.alnoto.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class IntentClickListener implements View.OnClickListener {
	private final Activity activity;
	private final String action;
	private final String uri;

	IntentClickListener(Activity activity, String action, String uri) {
		this.activity = activity;
		this.action = action;
		this.uri = uri;
	}

	@Override
	public final void onClick(View view) {
		// A new Intent is built on each click, parsing the stored string every time.
		activity.startActivity(new Intent(action, Uri.parse(uri)));
	}
}
