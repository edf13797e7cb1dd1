/*
 * On each click, asks AboutActivity.requestAuthToken for an account of type "com.google" with the
 * token type in R.string.authtokentype.
 */
package com.alnoto.app;

import android.view.View;

import com.alnoto.R;

final class GooglePlusClickListener implements View.OnClickListener {
	private final AboutActivity activity;

	GooglePlusClickListener(AboutActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		AboutActivity.requestAuthToken(activity, "com.google", activity.getString(R.string.authtokentype));
	}
}
