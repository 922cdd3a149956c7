/*
 * Passes each sensor event, with the owner's activity, to the owner's shake detector and starts a
 * query with an empty string whenever a shake is detected; accuracy changes are ignored.
 */
package util;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

final class SensorListener implements SensorEventListener {
	final ShakeController owner;

	SensorListener(ShakeController shakecontroller) {
		owner = shakecontroller;
	}

	public final void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	public final void onSensorChanged(SensorEvent event) {
		if(owner.shakeDetector.detectShake(owner.activity,event)){
			owner.startQuery("");
		}
	}
}
