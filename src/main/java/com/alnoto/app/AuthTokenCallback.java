/*
 * Receives a finished AccountManager request and passes the account name from its result bundle to
 * AboutActivity.postResult. A cancelled request, an authenticator error or an I/O failure is only
 * printed, and then nothing is posted.
 */
package com.alnoto.app;

import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.os.Bundle;

import java.io.IOException;

final class AuthTokenCallback implements AccountManagerCallback<Bundle> {
	private final AboutActivity activity;

	AuthTokenCallback(AboutActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run(AccountManagerFuture<Bundle> future) {
		try {
			// The account name is taken from the result, not the token.
			AboutActivity.postResult(activity, future.getResult().getString(AccountManager.KEY_ACCOUNT_NAME));
		} catch (OperationCanceledException | AuthenticatorException | IOException e) {
			e.printStackTrace();
		}
	}
}
