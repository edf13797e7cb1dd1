/*
 * Shows one blog post. The HTML body, title and link arrive as intent extras. The body is
 * rewritten and rendered in a WebView under a fixed style header, and the link feeds a share
 * action in the action bar. Analytics records the post title as the screen name on each start, and
 * a banner ad follows the activity lifecycle.
 */
package com.alnoto.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.ShareActionProvider;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.alnoto.R;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

public class BlogDetailed extends SherlockActivity {

	private String title;
	private String url;

	private AdView adView;

	@Override
	public void onBackPressed() 
	{
		super.onBackPressed();
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_blog_detailed);

        this.adView = (AdView) this.findViewById(R.id.adViewblogactivity);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
        this.adView.loadAd(adRequest);

		// The intent must carry extras with a content string; if either is missing, the first
		// replaceAll below throws a NullPointerException.
		String blogContent = getIntent().getExtras().getString("content");
     	getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		EasyTracker easyTracker = EasyTracker.getInstance((Context) this);
		easyTracker.activityStart(this);
		title = getIntent().getExtras().getString("title");
		url = getIntent().getExtras().getString("url");
        this.getSupportActionBar().setTitle(title);

		WebView blogContentWebView = (WebView)findViewById(R.id.detailedblogview);
		// Only tags whose attributes appear exactly as width then height, each with two or more
		// digits, are resized. For example, width="560" height="315" becomes width="320"
		// height="250", while width="9" is left unchanged.
		String blogContentStandarised = blogContent.replaceAll("width=\"\\d{2,}\" height=\"\\d{2,}\"", "width=\"320\" height=\"250\"");
		blogContentStandarised = blogContentStandarised.replaceAll("text-align: left", "text-align: justify");
		// Removes the word Compartir just before a closing anchor and keeps the anchor itself.
		blogContentStandarised = blogContentStandarised.replaceAll("Compartir</a>", "</a>");
		Log.v(this.getClass().getName(),blogContentStandarised );
		blogContentWebView.getSettings().setJavaScriptEnabled(true);
		// With a null base URL, relative links in the post have no base to resolve against. The
		// body follows a head block that sets margins, font and justified text.
		blogContentWebView.loadDataWithBaseURL(null, "<head><style>* {margin:3;padding:3;font:normal 16px ,font:bold 16px,"+"\"Helvetica Neue\", Helvetica, Arial, sans-serif; text-align:justify;}</style></head>"+blogContentStandarised+"<br><br>", "text/html", "UTF-8", null);


	}
	@Override
	 public boolean onCreateOptionsMenu(Menu menu) {
		
		getSupportMenuInflater().inflate(R.menu.menushare, menu);
	    MenuItem shareItem = menu.findItem(R.id.menu_item_share_action_provider_action_bar);
        ShareActionProvider shareActionProvider = (ShareActionProvider) shareItem.getActionProvider();
        shareActionProvider.setShareHistoryFileName(
            ShareActionProvider.DEFAULT_SHARE_HISTORY_FILE_NAME);
        // Without a url extra no share intent is set, so the share provider has nothing to send.
        if (this.url != null){
	    final Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(Intent.EXTRA_TEXT, this.url);
		shareActionProvider.setShareIntent(shareIntent);
        	}


		return true;

	 }
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		Log.v(this.getClass().getName(),"apretoo "+item.getItemId());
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
		// onCreate has already run, so title is set by this point; a missing title extra gives
		// "Blog Entry null".
		easyTracker.set("&cd", "Blog Entry "+this.title);
		easyTracker.send(MapBuilder.createAppView().build());
	}

    @Override
    public void onDestroy() {
        this.adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        this.adView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.adView.resume();
    }

}
