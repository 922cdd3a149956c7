/*
 * Stores and reads a single int under the key "state" in the private preferences file "LOADING";
 * both methods print and swallow any exception.
 */
package util;

import android.app.Activity;
import android.content.SharedPreferences;

public final class LoadingState {

	public static void setState(Activity activity, int state) {
		try {
			SharedPreferences sp = activity.getSharedPreferences("LOADING",
					Activity.MODE_PRIVATE);
			SharedPreferences.Editor editor = sp.edit();
			editor.putInt("state", state);
			editor.commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static int getState(Activity activity) {
		// 1 is returned when nothing has been stored yet or reading fails.
		int state = 1;
		try {
			SharedPreferences sp = activity.getSharedPreferences("LOADING",
					Activity.MODE_PRIVATE);
			state = sp.getInt("state", 1);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return state;
	}
}
