package com.alnoto.app;

import android.content.Intent;

import com.alnoto.R;

final class TextView7ClickListener extends IntentClickListener {
	TextView7ClickListener(AboutActivity activity) {
		super(activity, Intent.ACTION_VIEW, activity.getString(R.string.urlweb));
	}
}
