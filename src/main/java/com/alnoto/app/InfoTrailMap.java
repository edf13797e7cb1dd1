/*
 * Shows the event's lat and lon, adds the straight-line distance when the device has a location,
 * and opens the coordinates as a geo URI when tapped.
 */
package com.alnoto.app;

import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnoto.R;

// The event's coordinates and the distance to them from the device; a tap opens them in a map.
public final class InfoTrailMap extends Fragment implements View.OnClickListener {
	private String geo;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		TextView view = (TextView) inflater.inflate(R.layout.fragment_infotrail, container, false);
		// Both extras must parse as doubles. geo keeps their Double.toString forms, such as
		// 41.7667,2.4.
		double latitude = Double.parseDouble(getArguments().getString("lat"));
		double longitude = Double.parseDouble(getArguments().getString("lon"));
		geo = latitude + "," + longitude;
		String text = geo;
		LocationTracker tracker = new LocationTracker(getActivity());
		// The tracker reports 0.0 when it found no location.
		if (tracker.getLatitude() != 0 || tracker.getLongitude() != 0) {
			float[] meters = new float[1];
			Location.distanceBetween(tracker.getLatitude(), tracker.getLongitude(), latitude, longitude, meters);
			// distanceBetween writes meters into meters[0]. Dividing by 1000 with one decimal
			// turns 46300 m into "46.3 km", using the default locale's decimal separator.
			text += String.format("\n\n%.1f km", meters[0] / 1000);
		}
		// The tracker is only needed for this one reading.
		tracker.stopUpdates();
		view.setText(text);
		view.setOnClickListener(this);
		return view;
	}

	@Override
	public final void onClick(View view) {
		// A "geo:lat,lon" URI lets an app that handles ACTION_VIEW for geo URIs show the point.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + geo)));
	}
}
