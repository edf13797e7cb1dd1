package com.alnoto.app;

import android.content.Intent;

import com.alnoto.R;

final class TextView1ClickListener extends IntentClickListener {
	TextView1ClickListener(AboutActivity activity) {
		super(activity, Intent.ACTION_SENDTO, "mailto:" + activity.getString(R.string.email));
	}
}
