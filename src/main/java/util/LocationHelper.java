/*
 * Singleton that runs location lookup through both the Android LocationManager and the Baidu
 * LocationClient, feeding results into the app config's location. locate first seeds that location
 * from cached fixes, then starts live updates. GpsLocationListener and BaiduLocationListener
 * accept or reject each new fix and call stop once one is adopted.
 */
package util;

import static java.lang.Math.asin;
import static java.lang.Math.cos;
import static java.lang.Math.pow;
import static java.lang.Math.sin;
import static java.lang.Math.sqrt;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.provider.Settings;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import me.pake.PakeApplication;
import me.pake.PakeUtils;
import me.pake.ui.PakeDialog;

public final class LocationHelper {
	private static LocationHelper instance;
	LocationListener listener;
	public BDLocationListener baiduListener;
	LocationManager locationManager;
	LocationClient locationClient;

	/**
	 * Haversine formula with x as latitude and y as longitude in degrees and an Earth radius of
	 * 6378.137, so the result is in kilometres; two points one degree of latitude apart give about
	 * 111.32.
	 */
	public static double distance(double x1, double y1, double x2, double y2) {
		double dx = toRadians(x1), dy = toRadians(y1), dx1 = toRadians(x2), dy1 = toRadians(y2);
		return 2.0D
				* asin(sqrt(pow(sin((dx - dx1) / 2D), 2D)
						+ cos(dx) * cos(dx1)
						* pow(sin((dy - dy1) / 2D), 2D))) * 6378.137D;
	}

	public static LocationHelper getInstance() {
		if (instance == null) {
			instance = new LocationHelper(PakeApplication.getInstance());
		}
		return instance;
	}

	private LocationHelper(Context c) {
		super();
		listener = new GpsLocationListener(this);
		baiduListener = new BaiduLocationListener(this);
		locationManager = (LocationManager) c.getApplicationContext()
				.getSystemService(Context.LOCATION_SERVICE);
		locationClient = new LocationClient(c.getApplicationContext());
		locationClient.registerLocationListener(baiduListener);
		LocationClientOption op = new LocationClientOption();
		op.setAddrType("all");
		op.setCoorType("bd09ll");
		locationClient.setLocOption(op);
	}

	private static double toRadians(double d) {
		return Math.PI * d / 180D;
	}

	/**
	 * Removes the platform listener from all providers and stops the Baidu client; the listeners
	 * call this once they adopt a fix.
	 */
	public final void stop() {
		if (locationManager != null) {
			locationManager.removeUpdates(listener);
		}
		if (locationClient != null) {
			locationClient.stop();
		}
	}

	public final void locate(Context context) {
		// Cached fixes are tried in the order GPS, network, then Baidu, each only while no
		// location is set, so an existing location is never overwritten here.
		if (PakeApplication.getAppConfig().location == null) {
			Location l = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
			if (l != null) {
				String.format("set google last gps location:(%f,%f)",
						l.getLatitude(), l.getLongitude());
				PakeApplication.getAppConfig().location = new GBLocation(l);
			}
		}
		if (PakeApplication.getAppConfig().location == null) {

			Location l = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
			if (l != null) {
				String.format("set google last net location:(%f,%f)",
						l.getLatitude(), l.getLongitude());
				PakeApplication.getAppConfig().location = new GBLocation(l);
			}
		}
		if (PakeApplication.getAppConfig().location == null) {
			BDLocation l = locationClient.getLastKnownLocation();
			// A cached Baidu fix needs both coordinates positive and a location type of 61 or 161.
			if (l != null
					&& (l.getLatitude() > Float.MIN_VALUE && l.getLongitude() > Float.MIN_VALUE)
					&& (l.getLocType() == 61 || l.getLocType() == 161)) {
				String.format("set baidu last location:(%f,%f)",
						l.getLatitude(), l.getLongitude());
				PakeApplication.getAppConfig().location = new GBLocation(l);
			}
		}
		boolean isLocationProviderEnabled = false;
		// Network updates and the Baidu client start only when a network connection exists; 0 ms
		// and 0 m mean updates are not throttled by time or distance.
		if (PakeUtils.isNetworkConnected(context)) {
			locationManager.requestLocationUpdates(
					LocationManager.NETWORK_PROVIDER, 0L, 0.0F, listener);
			if (locationClient != null) {
				locationClient.start();
			}
			if (locationClient != null && locationClient.isStarted()) {
				locationClient.requestLocation();
			}
			isLocationProviderEnabled = true;
		}
		String str = Settings.Secure.getString(
				context.getContentResolver(),
				Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
		// GPS updates start when the allowed-providers setting contains "gps"; a null setting
		// counts as no GPS.
		boolean gpsOk = str != null ? str.contains("gps") : false;
		if (gpsOk) {
			locationManager.requestLocationUpdates(
					LocationManager.GPS_PROVIDER, 0L, 0.0F, listener);
			isLocationProviderEnabled = true;
		}
		// When neither source started, a dialog asks the user to enable GPS or the network; its
		// right button opens system settings.
		if (!isLocationProviderEnabled) {
			PakeDialog pd = new PakeDialog(context, "定位失败，请打开GPS或者网络连接?",
					true);
			pd.setLeftButtonListener(new DismissClickListener(this, pd));
			pd.setRightButtonListener(new SettingsClickListener(this, context,
					pd));
			pd.show();
		}
	}

}
