/*
 * A click listener that views the R.string.urlfacebook address through IntentClickListener with
 * ACTION_VIEW.
 */
package com.alnoto.app;

import android.content.Intent;

import com.alnoto.R;

final class FacebookClickListener extends IntentClickListener {
	FacebookClickListener(AboutActivity activity) {
		super(activity, Intent.ACTION_VIEW, activity.getString(R.string.urlfacebook));
	}
}
