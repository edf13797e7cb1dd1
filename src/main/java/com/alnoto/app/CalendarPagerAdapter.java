package com.alnoto.app;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

/**
 * 100 months: page 50 is this month and page p is month p - 50 from it. Each page it makes is put in
 * CalendarActivity.pageMap by position, and CalendarActivity.currentPage follows the page shown.
 */
final class CalendarPagerAdapter extends FragmentStatePagerAdapter {
	CalendarPagerAdapter(FragmentManager fm) {
		super(fm);
		CalendarActivity.pageMap = new HashMap();
	}

	// The first day of the month that the page shows
	static Calendar month(int position) {
		Calendar month = Calendar.getInstance();
		month.set(Calendar.DAY_OF_MONTH, 1);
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
		return new SimpleDateFormat("MMMM yyyy").format(month(position).getTime());
	}

	@Override
	public final void setPrimaryItem(ViewGroup container, int position, Object object) {
		super.setPrimaryItem(container, position, object);
		CalendarActivity.currentPage = position;
	}

	// Shows a filtered answer on the page shown; its next filter round starts from url.
	final void updateData(CalendarData data, String url) {
		((CalendarPage) CalendarActivity.pageMap.get(CalendarActivity.currentPage)).show(data, url);
		CalendarActivity.filtersApplied = true;
	}
}
