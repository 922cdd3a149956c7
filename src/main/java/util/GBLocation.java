/*
 * Android Location built from a platform fix, a Baidu fix or JSON; the last two use the provider
 * name "PROVIDER_BDLOCATION".
 */
package util;

import android.location.Location;

import com.baidu.location.BDLocation;

import org.json.JSONObject;

public class GBLocation extends Location {

	public GBLocation(Location location) {
		super(location);
	}

	public GBLocation(BDLocation location) {
		super("PROVIDER_BDLOCATION");// 标记为baidu的坐标
		setAltitude(location.getAltitude());
		setLatitude(location.getLatitude());
		setLongitude(location.getLongitude());
		setAccuracy(location.getRadius());
		setSpeed(location.getSpeed());
		// The time is the moment of conversion, not the fix time, and that is what
		// GpsLocationListener's 30-second comparison sees.
		setTime(System.currentTimeMillis());
	}

	public GBLocation(JSONObject json) {
		super("PROVIDER_BDLOCATION");// 标记为baidu的坐标
		setTime(System.currentTimeMillis());
		if (json != null) {
			// Missing "lat" or "lon" keys, or a null object, fall back to the fixed default
			// coordinates.
			setLatitude(json.optDouble("lat", 39.914714));
			setLongitude(json.optDouble("lon", 116.405419));
		} else {
			setLatitude(39.914714);
			setLongitude(116.405419);
		}

	}

}
