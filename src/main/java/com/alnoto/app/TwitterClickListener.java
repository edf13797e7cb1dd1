/*
 * Views the R.string.urltwitter address through IntentClickListener with ACTION_VIEW.
 */
package com.alnoto.app;

import android.content.Intent;

import com.alnoto.R;

final class TwitterClickListener extends IntentClickListener {
	TwitterClickListener(AboutActivity activity) {
		super(activity, Intent.ACTION_VIEW, activity.getString(R.string.urltwitter));
	}
}
