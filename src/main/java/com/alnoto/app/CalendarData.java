/*
 * Holds the "events" and "filters" arrays of a calendar response. Construction throws
 * JSONException unless both are present.
 */
package com.alnoto.app;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class CalendarData {
	final JSONArray events;
	final JSONArray filters;

	CalendarData(JSONObject json) throws JSONException {
		events = json.getJSONArray("events");
		filters = json.getJSONArray("filters");
	}
}
