/*
 * Opens a message to the R.string.email address using ACTION_SENDTO with a mailto URI, which mail
 * apps handle.
 */
package com.alnoto.app;

import android.content.Intent;

import com.alnoto.R;

final class MailClickListener extends IntentClickListener {
	MailClickListener(AboutActivity activity) {
		super(activity, Intent.ACTION_SENDTO, "mailto:" + activity.getString(R.string.email));
	}
}
