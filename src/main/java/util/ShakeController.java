/*
 * Drives one shake-to-query cycle. startQuery needs a known location. It then shows a cancelable
 * spinner, stops shake detection and runs a QueryTask on the app executor. The result comes back
 * on the handler's thread through ShakeHandler to handleResult. handleResult opens or refreshes a
 * result screen for the parsed item, or shows a network-error toast. It re-arms the shake detector
 * on every path except opening a new activity.
 */
package util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.widget.Toast;

import com.google.gson.Gson;

import org.json.JSONObject;
import me.pake.PakeApplication;
import me.pake.event.Event;
import me.pake.event.EventRecord;
import me.pake.ui.PakeProgressDialog;
import me.pake.ui.ShakeResultActivity;
import me.pake.ui.ShakeResultDetailActivity;

public final class ShakeController {

	Activity activity;
	public LocationHelper locationHelper;
	ShakeDetector shakeDetector;
	PakeProgressDialog progressDialog;
	/**
	 * startQuery keeps this non-null, since QueryTask reads it from the worker thread.
	 */
	String userCid = "";
	Handler handler;

	private EmptyHolder callback;

	public ShakeController(Activity act, EmptyHolder callback) {
		// A plain Handler binds to the constructing thread's Looper, so handleResult runs on that
		// thread.
		this.handler = new ShakeHandler(this);
		this.activity = act;
		this.locationHelper = LocationHelper.getInstance();
		shakeDetector = new ShakeDetector(act, new SensorListener(this));
		this.callback = callback;
	}

	public final void cancelLoading() {
		shakeDetector.register();
	}

	public final void handleResult(Object message) {
		Activity act = this.activity;
		ShakeDetector helper = shakeDetector;
		// QueryTask sends a null obj when fetchRecommended returned null.
		if (message == null) {
			Toast.makeText(act, "网络连接错误", Toast.LENGTH_SHORT).show();
		} else {
			ApiResponse response = (ApiResponse) message;
			if (response == null || response.status == null
					|| !response.isSuccessful()) {
				Toast.makeText(act, "网络连接错误", Toast.LENGTH_SHORT).show();
			} else if (response != null && response.data != null
					&& response.data.getClass() == JSONObject.class) {
				JSONObject ret = (JSONObject) response.data;
				if (ret != null) {
					Object item = EventRecord.parseItem(ret);
					if (item != null) {
						Gson gson = new Gson();
						gson.toJson(item);
						// An EventRecord goes to ShakeResultActivity, and any other item is
						// treated as an Event for the detail screen.
						if (item.getClass() == EventRecord.class) {
							if (act instanceof ShakeResultActivity) {
								((ShakeResultActivity) act)
										.update((EventRecord) item);
								// When the current screen is reused, shake detection is re-armed
								// here; launching a new screen returns without re-arming.
								helper.register();
							} else {
								ShakeResultActivity.show(act,
										(EventRecord) item);
							}
						} else {
							if (act instanceof ShakeResultDetailActivity) {
								((ShakeResultDetailActivity) act)
										.update((Event) item);
								helper.register();
							} else {
								ShakeResultDetailActivity.show(act,
										(Event) item);
							}
						}
						return;
					}
				}
			}
		}
		// a failed connection has had its own toast above
		if (message != null && ((ApiResponse) message).isSuccessful())
			Toast.makeText(act, "网络错误", Toast.LENGTH_SHORT).show();
		if (helper != null)
			helper.register();
	}

	public final void startQuery(String cid) {
		this.userCid = cid;
		// Replaces null with an empty id so QueryTask never sends null.
		if (this.userCid == null) {
			this.userCid = "";
		}
		if (PakeApplication.getAppConfig() != null
				&& !PakeApplication.getAppConfig().hasDeviceId()) {
			PakeApplication.getAppConfig().loadDeviceId(activity);
			String cidInfo = "user cid:" + PakeApplication.getAppConfig().deviceId;
		}
		// Without a location this call only starts a locate request and returns, with no dialog
		// and no query.
		if (!EventRecord.hasLocation(PakeApplication.getAppConfig())) {
			Toast.makeText(activity, "正在获取位置...", Toast.LENGTH_SHORT).show();
			locationHelper.locate(activity);
			return;
		}
		progressDialog = new PakeProgressDialog(activity);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage("请稍等...");
		progressDialog.setCancelable(true);
		progressDialog.setOnCancelListener(new DialogCancelListener(this));
		progressDialog.show();

		// Keeps new shakes from starting a second query while this one runs; handleResult
		// registers it again.
		shakeDetector.unregisterListener();

		PakeApplication.getExecutor().execute(new QueryTask(this));
	}

	public final void search(String keyword) {
		startQuery(keyword);
	}

	public final void destroy() {
		shakeDetector.stopListening();
		locationHelper.stop();
	}

}
