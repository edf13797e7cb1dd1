/*
 * Opens BlogDetailed for a tapped row and passes the post's content, title and url as string
 * extras.
 */
package com.alnoto.app;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.Map;

final class BlogItemClickListener implements AdapterView.OnItemClickListener {
	private final BlogActivity activity;

	BlogItemClickListener(BlogActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The row position indexes activity.posts directly. This works because BlogLoaderTask
		// appends each post there in the same order as the list's titles.
		Map post = (Map) activity.posts.get(position);
		Intent intent = new Intent(activity, BlogDetailed.class);
		for (String key : new String[] {"content", "title", "url"}) {
			intent.putExtra(key, (String) post.get(key));
		}
		activity.startActivity(intent);
	}
}
