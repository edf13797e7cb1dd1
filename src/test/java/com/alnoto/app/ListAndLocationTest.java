/*
 * Checks two pieces on their own: how ChoiceListAdapter draws a filter header and an option, and
 * which provider LocationTracker reads its position from.
 */
package com.alnoto.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.CheckedTextView;
import android.widget.ListView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListAndLocationTest {
	/**
	 * Robolectric's application serves as context and gives the shadowed location service.
	 */
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void filterHeadersArePinnedAndDisabledAndOptionsShowCountAndCheck() {
		// A header item with just a name and a checked option "type=trail" with count 3, built the
		// way FilterActivity builds them.
		ChoiceListAdapter adapter = new ChoiceListAdapter(app, Arrays.asList(new ListItem("type"), new ListItem("trail", "type=trail", 3, true)));
		ListView list = new ListView(app);
		// A null convertView makes the adapter create a new view for each row.
		CheckedTextView header = (CheckedTextView) adapter.getView(0, null, list);
		CheckedTextView trail = (CheckedTextView) adapter.getView(1, null, list);
		// The header name is capitalized. The header is disabled with no check mark, so it can't
		// be toggled, and only its view type is pinned.
		assertEquals("Type", header.getText().toString());
		assertFalse(header.isEnabled());
		assertNull(header.getCheckMarkDrawable());
		assertTrue(adapter.isItemViewTypePinned(adapter.getItemViewType(0)));
		assertEquals("Trail (3)", trail.getText().toString());
		assertTrue(trail.isChecked());
		assertFalse(adapter.isItemViewTypePinned(adapter.getItemViewType(1)));
	}

	@Test
	public void locationTrackerTakesTheFirstEnabledProviderWithALocation() {
		LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
		// Both providers are on but only network has a last known location, so 41.5 can only come
		// from network. An enabled provider without a location is not taken.
		shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
		Location network = new Location(LocationManager.NETWORK_PROVIDER);
		network.setLatitude(41.5);
		shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, network);
		assertEquals(41.5, new LocationTracker(app).getLatitude(), 0);
	}
}
