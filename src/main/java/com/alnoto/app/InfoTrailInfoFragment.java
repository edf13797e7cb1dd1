/*
 * Shows the chosen event extras as one text, each value preceded by label(key) and followed by a
 * blank line. A subclass changes keys and label to show other fields.
 */
package com.alnoto.app;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnoto.R;

public class InfoTrailInfoFragment extends Fragment {
	String[] keys = {"name", "date", "place", "description"};

	String label(String key) {
		return "";
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		TextView view = (TextView) inflater.inflate(R.layout.fragment_infotrail, container, false);
		StringBuilder text = new StringBuilder();
		for (String key : keys) {
			// getString with a default turns a missing extra into an empty line rather than
			// "null".
			text.append(label(key)).append(getArguments().getString(key, "")).append("\n\n");
		}
		view.setText(text);
		return view;
	}
}
