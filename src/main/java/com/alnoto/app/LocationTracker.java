/*
 * Reads a one-time position at construction. If GPS or network is on, it walks the enabled
 * providers in order, registers for updates on each, and stops at the first with a last known
 * location, whose coordinates it caches. Location callbacks do nothing, so the getters keep
 * returning that first fix, or 0.0 if none was found. stopUpdates removes the listener from every
 * provider it was added to.
 */
package com.alnoto.app;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

import java.util.List;

public final class LocationTracker implements LocationListener {
	private Location lastLocation;
	private LocationManager locationManager;

	private final Context context;
	private boolean gpsEnabled = false;
	private boolean networkEnabled = false;
	private double latitude;
	private double longitude;
	

	boolean hasProvider = false;

	public LocationTracker(Context context) {
		super();
		this.context = context;
		updateLocation();
	}
	private Location updateLocation() {
		try {
			locationManager = (LocationManager) context
					.getSystemService(Context.LOCATION_SERVICE);
			final List<String> providers = locationManager.getProviders(true);
			// getting GPS status
			gpsEnabled = locationManager
					.isProviderEnabled(LocationManager.GPS_PROVIDER);

			Log.v("isGPSEnabled", "=" + gpsEnabled);
			// getting network status
			networkEnabled = locationManager
					.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
			Log.v("isNetworkEnabled", "=" + networkEnabled);
			// hasProvider becomes true whenever GPS or network is enabled, even if no last
			// location is found.
			if (gpsEnabled || networkEnabled) {
				hasProvider = true;
				lastLocation = null;

				// Use the first enabled provider that has a last known location
				for (int i = 0; i < providers.size(); ++i) {
					Log.v(this.getClass().getName(),"la ubicacion entra");
					// A minimum time and distance of zero ask for every update the provider
					// delivers.
					locationManager.requestLocationUpdates( providers.get(i), 0, 0, this);
					lastLocation = locationManager
							.getLastKnownLocation( providers.get(i));
					if (lastLocation != null) {

						break;
					}

				}		
				if (lastLocation != null) {
					Log.i(this.getClass().getName(), "la ubicacion "
							+ lastLocation.getLatitude());
					latitude = lastLocation.getLatitude();
					longitude = lastLocation.getLongitude();
				}
			}



		} catch (Exception e) {
			// Any failure, such as missing location permission, is only printed, and the cached
			// coordinates keep their previous values.
			e.printStackTrace();
		}

		return lastLocation;
	}
	public final void onLocationChanged(Location location) {

	}

	public final void onProviderDisabled(String provider) {
	}
	public final void onProviderEnabled(String provider) {
	}
	public final void onStatusChanged(String provider, int status, Bundle extras) {
	}

	public final void stopUpdates() {
		if (locationManager != null) {
			locationManager.removeUpdates(this);
		}
	}
	public final double getLatitude() {
		if(lastLocation!=null)
		{
			latitude = lastLocation.getLatitude();
		}
		// return latitude
		return latitude;
	}

	public final double getLongitude() {
		if(lastLocation!=null)
		{
			longitude = lastLocation.getLongitude();
		}
		// return longitude
		return longitude;
	}
}
