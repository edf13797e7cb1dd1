package com.alnoto.app;

import android.os.AsyncTask;
import android.widget.ArrayAdapter;

import com.alnoto.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Lists the posts of the feed at the given url in the activity, or shows its navigator on a failure.
final class BlogLoaderTask extends AsyncTask<String, Void, List<Map<String, String>>> {
	private final BlogActivity activity;

	BlogLoaderTask(BlogActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final List<Map<String, String>> doInBackground(String... urls) {
		try {
			JSONArray feed = new JSONObject(Downloader.read(urls[0])).getJSONArray("posts");
			List<Map<String, String>> posts = new ArrayList<Map<String, String>>();
			for (int i = 0; i < feed.length(); i++) {
				JSONObject post = feed.getJSONObject(i);
				Map<String, String> fields = new HashMap<String, String>();
				for (String key : new String[] {"title", "url", "content"}) {
					fields.put(key, post.getString(key));
				}
				posts.add(fields);
			}
			return posts;
		} catch (IOException | JSONException e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected final void onPostExecute(List<Map<String, String>> posts) {
		activity.loadingFragment.dismiss();
		if (posts == null) {
			activity.navigator.show(R.string.downloaderror);
			return;
		}
		List<String> titles = new ArrayList<String>();
		for (Map<String, String> post : posts) {
			activity.posts.add(post);
			titles.add(post.get("title"));
		}
		activity.postList.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, titles));
	}
}
