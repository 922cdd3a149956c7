/*
 * Receives platform location fixes and replaces the app-wide location when the new fix is judged
 * better, then stops all location updates. Provider status callbacks only build message strings
 * and change no state.
 */
package util;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import me.pake.PakeApplication;

final class GpsLocationListener implements LocationListener {

	GpsLocationListener(LocationHelper locationhelper) {
		super();
		this.owner = locationhelper;
	}

	@Override
	public final void onLocationChanged(Location location) {
		String s = "Got New Location of provider:" + location.getProvider()
				+ (location.getLatitude()) + ","
				+ (location.getLongitude());

		Location p = PakeApplication.getAppConfig().location;
		boolean isNewLocationBetter = false;
		if (p == null) {
			isNewLocationBetter = true;
		} else {
			// A fix more than 30000 ms newer than the stored one wins, whatever its accuracy.
			isNewLocationBetter = (location.getTime() - p.getTime()) > 30000;

			if (!isNewLocationBetter) {
				// The accuracy difference is truncated to int: old 50.0 and new 49.5 give
				// (int)-0.5 = 0, which is not better; new 40.0 gives -10 and wins.
				int deltaA = (int) (location.getAccuracy() - p.getAccuracy());

				isNewLocationBetter = deltaA < 0;
			}
		}

		if (isNewLocationBetter) {
			PakeApplication.getAppConfig().location = new GBLocation(location);
			LocationHelper.getInstance().stop();
		}
	}

	@Override
	public final void onProviderDisabled(String provider) {
		String s = (new StringBuilder(String.valueOf(provider)))
				.append(" is diabled!").toString();
	}

	@Override
	public final void onProviderEnabled(String provider) {
		String s = (new StringBuilder(String.valueOf(provider)))
				.append(" is enabled!").toString();
	}

	@Override
	public final void onStatusChanged(String provider, int status,
			Bundle extras) {
		String s = (new StringBuilder(String.valueOf(provider)))
				.append(" status:").append(status).toString();
	}

	final LocationHelper owner;

}
