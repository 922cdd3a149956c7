/*
 * Receives fixes from the Baidu location client and decides whether to adopt them as the app-wide
 * location. A fix is taken only when both latitude and longitude are positive. It then replaces
 * the location in the app config and stops every location source through LocationHelper. Otherwise
 * a new locate round starts with the application as context.
 */
package util;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

import me.pake.PakeApplication;

//处理百度地图

public final class BaiduLocationListener implements BDLocationListener {

	public final void onReceiveLocation(BDLocation location) {

		if (location != null) {
			String.format("get baidu loaction lat: %f lon: %f ,error code=%d",location.getLatitude(),location.getLongitude(),location.getLocType());
			try {
				String.format("old loaction lat: %f lon: %f", PakeApplication
						.getAppConfig().location.getLatitude(),
						PakeApplication.getAppConfig().location.getLongitude());
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			GBLocation p = PakeApplication.getAppConfig().location;
			boolean isNewLocationBetter = location == null ? false : false;
			// Float.MIN_VALUE is the smallest positive float, so a latitude or longitude of 0.0 or
			// below rejects the fix; for example (0.0, 10.0) triggers a new locate.
			if (!(location.getLatitude() < Float.MIN_VALUE || location
					.getLongitude() < Float.MIN_VALUE)) {
				isNewLocationBetter = true;
			}
			if (isNewLocationBetter) {
				PakeApplication.getAppConfig().location = new GBLocation(location);
				LocationHelper.getInstance().stop();
				String.format("set to baidu: lat: %f lon: %f",
						PakeApplication.getAppConfig().location.getLatitude(),
						PakeApplication.getAppConfig().location.getLongitude());
			} else {
				// google first
				LocationHelper.getInstance().locate(
						PakeApplication.getInstance());
			}
		}
	}

	public final void onReceivePoi(BDLocation bdlocation) {

	}

	public BaiduLocationListener(LocationHelper helper) {
		super();
		owner = helper;
	}

	final LocationHelper owner;
}
