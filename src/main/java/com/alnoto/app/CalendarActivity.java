/*
 * Shows the calendar screen: a paged view of calendar pages with swiping turned off, plus a filter
 * menu item. That item opens FilterActivity with the current page's filters and URL. When
 * FilterActivity returns result code 1, the returned JSON is parsed into a CalendarData and pushed
 * into the shared pager adapter. The navigator, pager, page map and current page are static, so
 * other classes can reach this state without holding the activity. Request 42 from the navigator
 * closes the screen, whether it finishes or is cancelled.
 */
package com.alnoto.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.alnoto.R;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.viewpagerindicator.TitlePageIndicator;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.NavigationController;
import unnamed.NavigationHelper;
import unnamed.RequestResultListener;

public class CalendarActivity extends SherlockFragmentActivity implements RequestResultListener
{

	private CalendarData calendarData;

	public static NavigationController navigator;
	public static int currentPage = 0;
	/**
	 * Entries are looked up with currentPage as the key. The current page must have an entry
	 * before the filter item is tapped, or the lookup yields null and getFilters throws.
	 */
	public static HashMap pageMap;
	public static String title;
	public static boolean filtersApplied;
	public static CustomViewPager viewPager;

	private static CalendarPagerAdapter pagerAdapter;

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
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		// The switch uses the result code, not the request code, and data must be non-null when it
		// is 1. Bad JSON is only printed and leaves the adapter unchanged.
		switch(resultCode)
		{
		case 1:
			// Actualiza el arraylist de eventos

			try {
				calendarData = new CalendarData(new JSONObject(data.getStringExtra("json")));      	
				pagerAdapter.updateData(calendarData, data.getStringExtra("urltodownload"));
			} catch (JSONException e) {
				e.printStackTrace(); }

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
	protected void onCreate(Bundle savedInstanceState)
	{

		super.onCreate(savedInstanceState);
		EasyTracker easyTracker = EasyTracker.getInstance((Context) this);
		easyTracker.activityStart(this);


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


		// This must stay before setContentView, because window features cannot be requested once
		// the content is set.
		requestWindowFeature((long) Window.FEATURE_INDETERMINATE_PROGRESS);

		this.getSupportActionBar().setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		setContentView(R.layout.fragment_calendar);



		pagerAdapter = new CalendarPagerAdapter(getSupportFragmentManager());
		viewPager = (CustomViewPager) findViewById(R.id.pager);
		viewPager.setAdapter(pagerAdapter);

		TitlePageIndicator indicator = (TitlePageIndicator)findViewById(R.id.pager_title_strip);        
		indicator.setViewPager(viewPager);

		// The pager opens at index 50 instead of 0.
		viewPager.setCurrentItem(50);

		// With paging off, swipes do nothing, and pages change only through code that calls
		// setCurrentItem.
		viewPager.setPagingEnabled(false);	    



	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuItem filterItem = null;
		// Adding an item with only a title gives it the ID 0, which is what case 0 in
		// onOptionsItemSelected matches.
		filterItem = menu.add(R.string.filter);
		filterItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		Log.v(this.getClass().getName(),"apretoo "+item.getItemId());
		switch (item.getItemId()) {
		case 0:
			Intent start = new Intent(this, FilterActivity.class);
			start.putExtra("filters", ((CalendarPage)pageMap.get(currentPage)).getFilters().toString());
			start.putExtra("urlactual", ((CalendarPage)pageMap.get(currentPage)).getUrl());
			// Uses request code 1, although onActivityResult branches only on resultCode.
			startActivityForResult(start, 1);
			break;
		case android.R.id.home:
			super.onBackPressed();
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
			break;
		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	 public void onStart() {
		super.onStart();
		EasyTracker easyTracker = EasyTracker.getInstance((Context) this);
		easyTracker.set("&cd", "Calendar View");
		easyTracker.send(MapBuilder.createAppView().build());
	}
}
