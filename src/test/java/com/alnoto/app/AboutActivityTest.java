package com.alnoto.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.alnoto.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAccountManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AboutActivityTest.ShadowAccounts.class)
public class AboutActivityTest {
	// Robolectric lacks getAuthTokenByFeatures: one account gets its token; with none, adding one fails (no authenticator).
	@Implements(AccountManager.class)
	public static class ShadowAccounts extends ShadowAccountManager {
		@Implementation
		protected AccountManagerFuture<Bundle> getAuthTokenByFeatures(String type, String tokenType, String[] features, Activity activity,
				Bundle addOptions, Bundle getOptions, AccountManagerCallback<Bundle> callback, Handler handler) {
			Account[] accounts = getAccountsByType(type);
			if (accounts.length == 1) return getAuthToken(accounts[0], tokenType, getOptions, activity, callback, handler);
			AccountManagerFuture<Bundle> adding = addAccount(type, tokenType, features, addOptions, activity, null, handler);
			callback.run(adding);
			return adding;
		}
	}

	@Test
	public void controlsOpenTheirPagesAndBackSlidesOut() {
		AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
		int[] controls = {R.id.twitterbutton, R.id.facebookbutton, R.id.textView7, R.id.textView1};
		String[] intents = {Intent.ACTION_VIEW + " https://twitter.com/trailevents", Intent.ACTION_VIEW + " https://www.facebook.com/trailevents",
				Intent.ACTION_VIEW + " http://www.example.com", Intent.ACTION_SENDTO + " mailto:info@example.com"};
		for (int i = 0; i < controls.length; i++) {
			activity.findViewById(controls[i]).performClick();
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(intents[i], started.getAction() + " " + started.getDataString());
		}
		activity.onBackPressed();
		assertEquals(R.anim.slide_out_right, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
	}

	@Test
	public void googlePlusToastsTheAccountNameAndAFailureNothing() {
		AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
		activity.findViewById(R.id.gplusbutton).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(ShadowToast.getTextOfLatestToast());

		Account account = new Account("runner@example.com", "com.google");
		AccountManager accounts = AccountManager.get(activity);
		accounts.addAccountExplicitly(account, null, null);
		accounts.setAuthToken(account, activity.getString(R.string.authtokentype), "token");
		activity.findViewById(R.id.gplusbutton).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("runner@example.com", ShadowToast.getTextOfLatestToast());
	}
}
