/*
 * Lists the filters passed as a JSON "filters" extra, each filter name followed by its options, in
 * a pinned-section list where taps toggle options. The items list is both the adapter's data and
 * what onItemClick and onOptionsItemSelected read, so list positions and items indexes coincide. A
 * successful download goes back with the extras "json" and "urltodownload". A failed one leaves
 * the screen open and sets no result.
 */
package com.alnoto.app;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.alnoto.R;

import de.halfbit.pinnedsection.PinnedSectionListView;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Its menu item downloads the month of "urlactual" with the checked options and returns it as resultCode 1.
public class FilterActivity extends SherlockActivity implements AdapterView.OnItemClickListener {
	private final ArrayList<ListItem> items = new ArrayList<ListItem>();
	private ChoiceListAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			// Each filter has a name and options, each with a name, count and checked flag. An
			// option's description is "filter=option", such as "type=trail". A JSONException stops
			// parsing but keeps the items read so far.
			JSONArray filters = new JSONArray(getIntent().getStringExtra("filters"));
			for (int i = 0; i < filters.length(); i++) {
				JSONObject filter = filters.getJSONObject(i);
				String name = filter.getString("name");
				items.add(new ListItem(name));
				JSONArray options = filter.getJSONArray("options");
				for (int j = 0; j < options.length(); j++) {
					JSONObject option = options.getJSONObject(j);
					items.add(new ListItem(option.getString("name"), name + "=" + option.getString("name"), option.getInt("count"), option.getBoolean("checked")));
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		PinnedSectionListView list = new PinnedSectionListView(this, null);
		adapter = new ChoiceListAdapter(this, items);
		list.setAdapter(adapter);
		list.setOnItemClickListener(this);
		setContentView(list);
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ListItem item = items.get(position);
		// Only items of type 0 toggle. The data-set change redraws the rows so the check mark
		// follows.
		if (item.itemType == 0) {
			item.checked = !item.checked;
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Added without an id, the item gets id 0, which onOptionsItemSelected tests for.
		menu.add(R.string.filter).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// For item 0, the regex drops everything after the month number, so earlier filter
		// parameters are replaced rather than stacked. For example,
		// ".../events?year=2026&month=12&type=trail" becomes ".../events?year=2026&month=12"
		// before each checked option is appended with "&". A url without month= stays unchanged.
		if (item.getItemId() != 0) {
			return super.onOptionsItemSelected(item);
		}
		// The descriptions are query parameters as they stand.
		String url = getIntent().getStringExtra("urlactual").replaceAll("(month=\\d+).*", "$1");
		for (ListItem option : items) {
			if (option.checked) {
				url += "&" + option.description;
			}
		}
		new FilterTask().execute(url);
		return true;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// overridePendingTransition only takes effect right after finish or startActivity, so it
		// follows super.onBackPressed.
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}

	final class FilterTask extends AsyncTask<String, Void, String> {
		private String url;

		@Override
		protected final String doInBackground(String... urls) {
			// The url is kept so onPostExecute can return it together with the body.
			url = urls[0];
			try {
				return Downloader.read(url);
			} catch (IOException e) {
				e.printStackTrace();
				return null;
			}
		}

		@Override
		protected final void onPostExecute(String json) {
			// On a failed download the screen stays open and no result is set.
			if (json == null) {
				return;
			}
			setResult(1, new Intent().putExtra("json", json).putExtra("urltodownload", url));
			finish();
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
		}
	}
}
