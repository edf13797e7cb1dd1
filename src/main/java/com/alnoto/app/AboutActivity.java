/*
 * Shows the about screen. It wires three buttons and two text views to click listener objects,
 * registers with EasyTracker in onCreate and sends an app view hit named "About View" on each
 * start. Back navigation, from either the back key or the action bar's home item, finishes the
 * screen with a slide-right transition. Two static helpers let other code hand a result to the UI
 * thread, or request an auth token with this activity as the host for any account prompt.
 */
package com.alnoto.app;

import android.accounts.AccountManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;
import com.alnoto.R;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

public class AboutActivity extends SherlockActivity {

    Integer count = 0;

    // Hands a non-empty result over to the UI thread
    static void postResult(AboutActivity activity, String result) {
        // isEmpty treats null and "" the same, so neither is posted.
        if (!TextUtils.isEmpty(result)) {
            activity.runOnUiThread(new ResultRunnable(activity, result));
        }
    }

    static void requestAuthToken(AboutActivity activity, String accountType, String authTokenType) {
        // A null features array accepts any account of the type. The null handler makes the
        // callback run on the main thread. Passing the activity lets AccountManager show its own
        // chooser or login screens.
        AccountManager.get(activity).getAuthTokenByFeatures(accountType, authTokenType, null, activity, null, null, new AuthTokenCallback(activity), null);
    }

    @Override
    public void onBackPressed() 
    {
        super.onBackPressed();
        // This call must come right after the finish done by super, so that the slide animation
        // replaces the default exit transition.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
        setContentView(R.layout.activity_about);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        
		EasyTracker.getInstance((Context) this).activityStart(this);		
		
		Button twitterButton = (Button)findViewById(R.id.twitterbutton);
		twitterButton.setOnClickListener(new TwitterClickListener(this));
		
		Button facebookButton = (Button)findViewById(R.id.facebookbutton);
		facebookButton.setOnClickListener(new FacebookClickListener(this));

		Button googlePlusButton = (Button)findViewById(R.id.gplusbutton);
		googlePlusButton.setOnClickListener(new GooglePlusClickListener(this));

		TextView textView7 = (TextView)findViewById(R.id.textView7);
		textView7.setOnClickListener(new WebClickListener(this));

		TextView textView1 = (TextView)findViewById(R.id.textView1);
		textView1.setOnClickListener(new MailClickListener(this));
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	        case android.R.id.home:
	        	super.onBackPressed();
	        	overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	            return true;
	        default:
	            return super.onOptionsItemSelected(item);
	    }
	}
	@Override
	 public void onStart() {
		super.onStart();
		EasyTracker easyTracker = EasyTracker.getInstance((Context) this);
		// The screen name is stored on the tracker, so this hit and any later one carry "About
		// View".
		easyTracker.set("&cd", "About View");
		easyTracker.send(MapBuilder.createAppView().build());
	    }

}
