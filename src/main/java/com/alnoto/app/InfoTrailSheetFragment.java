/*
 * Shows the sheet fields under labels made from the key with its first letter capitalized, as in
 * "Type: trail".
 */
package com.alnoto.app;

public final class InfoTrailSheetFragment extends InfoTrailInfoFragment {
	{
		// This initializer runs after the superclass's field initializer, so these keys replace
		// the inherited ones.
		keys = new String[] {"type", "region", "distance", "date", "place"};
	}

	@Override
	final String label(String key) {
		return Character.toUpperCase(key.charAt(0)) + key.substring(1) + ": ";
	}
}
