package util;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Vibrator;

public final class ShakeDetector 
{
	private SensorManager       sensorManager  = null;
    private SensorEventListener listener       = null;
    private float[]             lastValues = { 0.0f, 0.0f, 0.0f };
    private boolean             initialized    = false;
    
    public ShakeDetector( Activity activity, SensorEventListener listener )
    {
    	sensorManager = (SensorManager) activity.getSystemService( Context.SENSOR_SERVICE );
    	this.listener = listener;
    }
    
    public final void register() {
    	sensorManager.registerListener(listener,
    			sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
    			SensorManager.SENSOR_DELAY_NORMAL);
    	initialized = false;
	}
    
    public boolean detectShake( Context context, SensorEvent event ) 
    {
        boolean isShake = false;
        
        if ( ( event.sensor.getType( ) == Sensor.TYPE_ACCELEROMETER ) ) {
        	float[] values = event.values;
        	float[] deltaValue = new float[] { values[0] - lastValues[0], values[1] - lastValues[1], values[2] - lastValues[2] };
        	lastValues[0] = values[0];
        	lastValues[1] = values[1];
        	lastValues[2] = values[2];
        	if (!initialized) {
        		initialized = true;
                isShake =  false;
        	}else{
        		initialized = true;
        		isShake =  calculateDelta(deltaValue, 120f);
        	}
            if (isShake) {
				Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
				vibrator.vibrate(new long[] { 0L, 100L, 100L, 100L }, -1);
			}
        }

        return isShake;
        
    }
    
    public final void unregisterListener()
    {
        sensorManager.unregisterListener(listener);
    }

    public void stopListening( )
    {
    	sensorManager.unregisterListener(listener);
        initialized    = false;
    }
    private static boolean calculateDelta( float[] delta, float threshold )
    {
        final float power = delta.length >= 3 ? delta[0] * delta[0] + delta[1] * delta[1] + delta[2] * delta[2] : 0;
        return power > threshold;
    }
}
