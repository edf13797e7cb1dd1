/*
 * Shows the blog list screen: a banner ad, a loading fragment and a list. It then starts a
 * background loader on the blog URL from resources and routes list taps to a click listener. A
 * navigation controller set up with request ID 42 calls back into this activity, and both a result
 * and a cancel for that ID close the screen. The ad view follows the activity lifecycle through
 * pause, resume and destroy.
 */
package com.alnoto.app;

import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.MenuItem;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.alnoto.R;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

import java.util.ArrayList;

import unnamed.LoadingBuilder;
import unnamed.LoadingFragment;
import unnamed.NavigationController;
import unnamed.NavigationHelper;
import unnamed.RequestResultListener;

public class BlogActivity extends SherlockFragmentActivity implements RequestResultListener{
	LoadingFragment loadingFragment;
	ListView postList;
	public NavigationController navigator;
	/**
	 * This is an untyped list, so anything that reads it must cast its entries.
	 */
	public ArrayList posts = new ArrayList();
	private AdView adView;


    /**
     * Only request 42, the ID given to the navigator in onCreate, is handled; other IDs are
     * ignored.
     */
    @Override
    public final void onRequestResult(int requestID)
    {
        switch (requestID)
        {
            case 42:
                this.onBackPressed();
            break;
        }
    }

    @Override
    public final void onRequestCancelled(int requestID)
    {
        switch (requestID)
        {
            case 42:
                this.onBackPressed();
            break;
        }
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blog);


        this.adView = (AdView) this.findViewById(R.id.adViewblogactivity);
        // The emulator is added as a test device, so emulators receive test ads.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
        this.adView.loadAd(adRequest);

        postList = (ListView)findViewById(R.id.listView1);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		EasyTracker easyTracker = EasyTracker.getInstance((Context) this);
		easyTracker.activityStart(this);


        // The message and an opacity of 1 are set before the small progress bar is chosen and the
        // fragment is created.
        loadingFragment = (LoadingFragment) ((LoadingBuilder) LoadingFragment.builder(this, getSupportFragmentManager())
                    .setMessage(R.string.loadgingblogcontent)
                    .setOpacity(1))
                    .showSmallProgressBar()
                    .create();

        this.navigator = NavigationHelper.create(
            this,
            this.getSupportFragmentManager()
        );
        // Requests started here report back with ID 42
        this.navigator
        .showProgressBar()
        .showCancelButton()
        .showCloseButton()
        .setRequestId(42)
        ;

        // The task starts only after loadingFragment and navigator are assigned. It receives this
        // activity and the blog URL string resource.
        new BlogLoaderTask(this).execute(this.getString(R.string.urlblog));

		postList.setOnItemClickListener(new BlogItemClickListener(this));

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
		easyTracker.set("&cd", "Blog View");
		easyTracker.send(MapBuilder.createAppView().build());
	}

    @Override
    public void onDestroy() {
        // The ad is torn down before the activity is destroyed. It pauses before super.onPause and
        // resumes after super.onResume, so it runs only while the activity is in the foreground.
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
