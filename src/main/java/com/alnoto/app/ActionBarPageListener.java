/*
 * Keeps the action bar's selected navigation item in step with the page the ViewPager shows.
 */
package com.alnoto.app;

import android.support.v4.view.ViewPager.SimpleOnPageChangeListener;

import com.actionbarsherlock.app.ActionBar;

final class ActionBarPageListener extends SimpleOnPageChangeListener 
	  {
	      private final ActionBar actionBar;
	      ActionBarPageListener(ActionBar actionBar) {
	          this.actionBar = actionBar;
	      }
	      @Override
	      public final void onPageSelected(int position) {
	          // Page positions and navigation item indexes are assumed to match one to one.
	          actionBar.setSelectedNavigationItem(position);
	      }
	  }
