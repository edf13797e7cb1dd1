/*
 * Views the R.string.urlweb address through IntentClickListener with ACTION_VIEW.
 */
package com.alnoto.app;

import android.content.Intent;

import com.alnoto.R;

final class WebClickListener extends IntentClickListener {
	WebClickListener(AboutActivity activity) {
		super(activity, Intent.ACTION_VIEW, activity.getString(R.string.urlweb));
	}
}
