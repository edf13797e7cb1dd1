/*
 * Shows one event, whose fields arrive as intent extras, as tabbed pages in a ViewPager with the
 * event name as title. The extras, and whether they carry both lat and lon, go into static fields
 * before the pager adapter is built. Tabs and pager follow each other: selecting a tab moves the
 * pager, and page changes go to an ActionBarPageListener holding the action bar.
 */
package com.alnoto.app;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.MenuItem;
import com.alnoto.R;

public class InfoTrail extends SherlockFragmentActivity implements ActionBar.TabListener {
	static Bundle arguments;
	static boolean hasMap;
	static Fragment infoFragment;
	static Fragment sheetFragment;
	static Fragment mapFragment;
	private ViewPager viewPager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		arguments = getIntent().getExtras();
		hasMap = arguments.containsKey("lat") && arguments.containsKey("lon");
		viewPager = new ViewPager(this);
		// A fragment pager adds its pages to the container by id, so the ViewPager needs one
		// before the adapter is set.
		viewPager.setId(R.id.pager);
		setContentView(viewPager);
		InfoTrailPagerAdapter adapter = new InfoTrailPagerAdapter(getSupportFragmentManager());
		viewPager.setAdapter(adapter);
		ActionBar actionBar = getSupportActionBar();
		actionBar.setTitle(arguments.getString("name"));
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		// One tab per adapter page. The tests show three tabs for an event with coordinates and
		// two without.
		for (int i = 0; i < adapter.getCount(); i++) {
			actionBar.addTab(actionBar.newTab().setText(adapter.getPageTitle(i)).setTabListener(this));
		}
		viewPager.setOnPageChangeListener(new ActionBarPageListener(actionBar));
	}

	@Override
	public final void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
		// Together with the page listener, this keeps the tab and the page on the same index.
		viewPager.setCurrentItem(tab.getPosition());
	}

	@Override
	public final void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}

	@Override
	public final void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			// The up arrow behaves as back, with the same slide animation.
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
