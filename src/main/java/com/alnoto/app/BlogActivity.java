package com.alnoto.app;

import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.MenuItem;
import com.google.android.gms.ads.AdView;
import com.alnoto.R;

import java.util.ArrayList;

import unnamed.LoadingBuilder;
import unnamed.LoadingFragment;
import unnamed.NavigationController;
import unnamed.NavigationHelper;
import unnamed.RequestResultListener;

/**
 * Lists the blog posts. A result or a cancel for request 42 closes the screen.
 */
public class BlogActivity extends SherlockFragmentActivity implements RequestResultListener{
	LoadingFragment loadingFragment;
	ListView postList;
	public NavigationController navigator;
	public ArrayList posts = new ArrayList();
	private AdView adView;


    @Override
    public final void onRequestResult(int requestID)
    {
        switch (requestID)
        {
            // 42 matches the setRequestId call in onCreate. Other IDs are ignored.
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
        com.google.android.gms.ads.a adRequest = new com.google.android.gms.ads.b().a(com.google.android.gms.ads.a.a).a();
        this.adView.a(adRequest);

        postList = (ListView)findViewById(R.id.listView1);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		com.google.analytics.tracking.android.X easyTracker = com.google.analytics.tracking.android.o.a((Context) this);
		easyTracker.a(this);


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

        // The feed URL comes from R.string.urlblog, and the task is handed this activity.
        new BlogLoaderTask(this).execute(this.getString(R.string.urlblog));

		postList.setOnItemClickListener(new BlogItemClickListener(this));

	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	        case android.R.id.home:
	        	// Calls super directly, so the overridden onBackPressed does not run and the
	        	// transition is repeated here.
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
		com.google.analytics.tracking.android.X easyTracker = com.google.analytics.tracking.android.o.a((Context) this);
		// "&cd" is the Analytics screen-name field.
		easyTracker.a("&cd", "Blog View");
		easyTracker.a(com.google.analytics.tracking.android.P.b().a());
	}

    @Override
    public void onDestroy() {
        // The ad view calls come before super on pause and destroy and after super on resume. All
        // of them assume onCreate already set adView.
        this.adView.a();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        this.adView.b();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.adView.c();
    }
}
