/*
 * Wraps one JSON API reply with its HTTP status line and offers static checks that show a toast
 * when a reply is unusable. The Http helpers set status and then call parse on the body. checkData
 * runs checkResponse first, so a reply passes only with a 2xx status and a body code of 0.
 */
package util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import org.apache.http.StatusLine;

import org.json.JSONObject;
import org.json.JSONException;

public final class ApiResponse {
	static public boolean checkResponse(Context context, Object result) {
		boolean ok = false;
		if (result == null || !(result instanceof ApiResponse)
				|| !((ApiResponse) result).isSuccessful()) {

			Toast.makeText(context, "网络错误", Toast.LENGTH_SHORT).show();
		} else {
			ok = true;
		}
		return ok;
	}

	static public boolean checkData(Context context, Object result) {
		boolean ok = false;
		if (checkResponse(context, result)) {
			ApiResponse res = (ApiResponse) result;
			if (res.code != 0) {
				// A nonzero code shows the server's message, or a fixed data-error text when that
				// message is null or empty.
				if (TextUtils.isEmpty(res.message)) {
					Toast.makeText(context, "数据错误", Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(context, res.message, Toast.LENGTH_SHORT)
							.show();
				}
			} else {
				ok = true;
			}
		}
		return ok;
	}

	public int code;
	public String message;
	public Object data;

	public StatusLine status = null;

	public ApiResponse() {
	}

	public final boolean isSuccessful() {
		// Integer division keeps the hundreds digit: 204 gives 2 and passes, 302 gives 3 and
		// fails.
		return status != null && (status.getStatusCode() / 100) == 2;
	}

	public final boolean parse(String response) {
		boolean suc = false;
		if (response != null) {
			try {
				JSONObject json = new JSONObject(response);
				// A missing code becomes 0, which checkData counts as success; a body that is not
				// JSON leaves all three fields untouched and returns false.
				code = json.optInt("code", 0);
				message = json.optString("message", null);
				data = json.opt("data");
				suc = true;
			} catch (JSONException ex) {
				ex.printStackTrace();
			}
		}
		return suc;
	}

}
