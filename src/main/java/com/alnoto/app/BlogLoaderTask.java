/*
 * Downloads a JSON feed in the background and keeps its "posts" array. On the main thread, each
 * post becomes a title/url/content map in activity.posts and a title row in activity.postList. A
 * null array, from a failed download or parse, instead reports R.string.downloaderror through
 * activity.navigator.
 */
package com.alnoto.app;

import android.os.AsyncTask;
import android.widget.ArrayAdapter;

import com.alnoto.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Lists the posts of the feed at the given url in the activity, or shows its navigator on a failure.
final class BlogLoaderTask extends AsyncTask<String, Void, JSONArray> {
	private final BlogActivity activity;

	BlogLoaderTask(BlogActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final JSONArray doInBackground(String... urls) {
		try {
			return new JSONObject(Downloader.read(urls[0])).getJSONArray("posts");
		} catch (IOException | JSONException e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected final void onPostExecute(JSONArray feed) {
		// The loading fragment is dismissed first, so it goes away on failure as well as on
		// success.
		activity.loadingFragment.dismiss();
		if (feed == null) {
			activity.navigator.show(R.string.downloaderror);
			return;
		}
		ArrayList<String> titles = new ArrayList<String>();
		for (int i = 0; i < feed.length(); i++) {
			JSONObject post = feed.optJSONObject(i);
			HashMap<String, String> fields = new HashMap<String, String>();
			for (String key : new String[] {"title", "url", "content"}) {
				// optString gives an empty string for a missing key, so every map holds all three
				// keys.
				fields.put(key, post.optString(key));
			}
			activity.posts.add(fields);
			titles.add(fields.get("title"));
		}
		activity.postList.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, titles));
	}
}
