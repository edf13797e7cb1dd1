/*
 * Each page works out its month's query url from its pager position. It downloads that month in
 * LoaderTask unless it already holds data, then lists one row per event. show() is the one place
 * that stores data and url and fills the list. Both the download and
 * CalendarPagerAdapter.updateData use it for filtered results, so getUrl and getFilters reflect
 * the last data shown. A tapped row copies every field of its event into the intent for InfoTrail.
 */
package com.alnoto.app;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.alnoto.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// One month of events, downloaded from R.string.urlcalendar. A tapped event opens InfoTrail.
public final class CalendarPage extends Fragment implements AdapterView.OnItemClickListener {
	private String url;
	private CalendarData data;
	private ListView eventList;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Calendar month = CalendarPagerAdapter.month(getArguments().getInt("position"));
		// Calendar months count from 0, hence the + 1. A page whose month is March asks for
		// month=3, with the year read from the same shifted Calendar.
		url = getString(R.string.urlcalendar) + "?year=" + month.get(Calendar.YEAR) + "&month=" + (month.get(Calendar.MONTH) + 1);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		eventList = new ListView(getActivity());
		eventList.setOnItemClickListener(this);
		// A page that already received data, from its own download or from updateData, rebuilds
		// the list from it instead of downloading again.
		if (data == null) {
			((SherlockFragmentActivity) getActivity()).setSupportProgressBarIndeterminateVisibility(true);
			new LoaderTask().execute(url);
		} else {
			show(data, url);
		}
		return eventList;
	}

	/**
	 * Needs eventList from onCreateView. Replacing url here makes getUrl return the query behind
	 * the rows now shown.
	 */
	final void show(CalendarData data, String url) {
		this.data = data;
		this.url = url;
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < data.events.length(); i++) {
			JSONObject event = data.events.optJSONObject(i);
			// Each row is the date, two spaces and the name, then the place on a second line.
			// Missing fields become empty strings.
			rows.add(event.optString("date") + "  " + event.optString("name") + "\n" + event.optString("place"));
		}
		eventList.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, rows));
	}

	public final JSONArray getFilters() {
		// Returns an empty array until the first data arrives.
		return data == null ? new JSONArray() : data.filters;
	}

	public final String getUrl() {
		return url;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		JSONObject event = data.events.optJSONObject(position);
		Intent intent = new Intent(getActivity(), InfoTrail.class);
		// Every key is copied with optString, so numbers such as lat and lon arrive as strings.
		// InfoTrail checks for those keys and InfoTrailMap parses them.
		for (Iterator<String> keys = event.keys(); keys.hasNext();) {
			String key = keys.next();
			intent.putExtra(key, event.optString(key));
		}
		startActivity(intent);
	}

	final class LoaderTask extends AsyncTask<String, Void, CalendarData> {
		@Override
		protected final CalendarData doInBackground(String... urls) {
			try {
				return new CalendarData(new JSONObject(Downloader.read(urls[0])));
			} catch (IOException | JSONException e) {
				e.printStackTrace();
				return null;
			}
		}

		@Override
		protected final void onPostExecute(CalendarData result) {
			// The fragment may have been detached while downloading. Without an activity there is
			// no progress bar to hide and no screen to show on.
			if (getActivity() == null) {
				return;
			}
			((SherlockFragmentActivity) getActivity()).setSupportProgressBarIndeterminateVisibility(false);
			if (result == null) {
				CalendarActivity.navigator.show(R.string.downloaderror);
			} else {
				// The page's own url is passed, not the one this task downloaded.
				show(result, url);
			}
		}
	}
}
