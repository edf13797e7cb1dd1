/*
 * Supplies CalendarPage fragments, one per month, and their month-and-year titles. getItem creates
 * each page with its position and registers it in CalendarActivity.pageMap. setPrimaryItem records
 * the shown position in CalendarActivity.currentPage. updateData uses both to put filtered results
 * on the visible page and to set CalendarActivity.filtersApplied.
 */
package com.alnoto.app;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

// 100 months: page 50 is this month, page p is month p - 50 from it.
final class CalendarPagerAdapter extends FragmentStatePagerAdapter {
	CalendarPagerAdapter(FragmentManager fm) {
		super(fm);
		// Building an adapter starts a fresh page map, dropping pages registered by an earlier
		// one.
		CalendarActivity.pageMap = new HashMap();
	}

	static Calendar month(int position) {
		Calendar month = Calendar.getInstance();
		month.set(Calendar.DAY_OF_MONTH, 1);
		// Calendar.add carries into the year. From November, position 52 gives January of the next
		// year and position 49 gives October.
		month.add(Calendar.MONTH, position - 50);
		return month;
	}

	@Override
	public final Fragment getItem(int position) {
		CalendarPage page = new CalendarPage();
		Bundle args = new Bundle();
		args.putInt("position", position);
		page.setArguments(args);
		CalendarActivity.pageMap.put(position, page);
		return page;
	}

	@Override
	public final int getCount() {
		return 100;
	}

	@Override
	public final CharSequence getPageTitle(int position) {
		// The month name follows the default locale.
		return new SimpleDateFormat("MMMM yyyy").format(month(position).getTime());
	}

	@Override
	public final void setPrimaryItem(ViewGroup container, int position, Object object) {
		super.setPrimaryItem(container, position, object);
		CalendarActivity.currentPage = position;
	}

	/**
	 * Assumes the current page was created by getItem and its list view already exists, since show
	 * fills that list.
	 */
	final void updateData(CalendarData data, String url) {
		((CalendarPage) CalendarActivity.pageMap.get(CalendarActivity.currentPage)).show(data, url);
		// Set only after the visible page has shown the filtered data.
		CalendarActivity.filtersApplied = true;
	}
}
