// Stand-in for Baidu location's LocationClient: it never has a fix of its own, so it has no last
// location and never calls its listeners.
package com.baidu.location;

import android.content.Context;

public class LocationClient {
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    public int requestLocation() {
        return 0;
    }

    public BDLocation getLastKnownLocation() {
        return null;
    }
}
