/*
 * Sign-up verification step for the phone number stored as loginName on the app config user. The
 * typed code is checked on the device against user.regCode, and a match opens the password screen
 * with the token this activity received. handleResponse turns an ApiResponse into success or an
 * error dialog and clears user.token on each failure. onTokenReceived moves a new token from the
 * user into this activity and restarts the resend countdown.
 */
package me.pake.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import me.pake.PakeApplication;
import me.pake.R;
import me.pake.event.User;

import util.ApiResponse;
import util.LoadingState;

public class RegisterActivity extends BaseActivity {
	private Button backButton;
	private Button submitButton;
	Button resendButton;
	private TextView phoneText;
	EditText verifyCodeInput;
	User user;
	String token;

	/**
	 * Disables resend at once and hands the timing to RegisterCountdownTask on the shared
	 * executor. Failures in either step are only logged.
	 */
	final void startResendCountdown() {
		try {
			resendButton.setEnabled(false);
			resendButton.setText("60秒后重发");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		RegisterCountdownTask r = new RegisterCountdownTask(this);
		try {
			PakeApplication.getExecutor().execute(r);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	void checkVerifyCode() {
		String code = verifyCodeInput.getEditableText().toString();
		if(code.length() == 0) {
			showToastShort("请输入验证码");
		} else if(user.regCode != null && code.equals(user.regCode)) {
			LoadingState.setState(this, 4);
			UserEditPasswordActivity.show(this, token);
		} else {
			showToastShort("验证码错误");
		}
	}

	boolean handleResponse(Object result) {
		boolean handled = false;
		if(result == null) {
			showDialog("网络连接失败");
			user.token = null;
		} else {
			ApiResponse response = (ApiResponse) result;
			// Success needs a response with data, isSuccessful true and code 0, and only then does
			// handleLoginResponse decide the return value. For example, code 3 with message "x"
			// shows "x" in a dialog and returns false.
			if(response != null && response.data != null) {
				if(!response.isSuccessful()) {
					showDialog("网络连接失败");
					user.token = null;
				} else if(response.code != 0) {
					if(response.message != null) {
						showDialog(response.message);
					} else {
						showDialog("网络错误");
					}
					user.token = null;
				} else {
					handled = user.handleLoginResponse(response);
				}
			} else {
				showDialog("网络连接失败");
				user.token = null;
			}
		}
		return handled;
	}

	void onTokenReceived() {
		token = user.token;
		// Keeps the token for UserEditPasswordActivity and clears it from the shared user.
		user.token = null;
		LoadingState.setState(this, 3);
		startResendCountdown();
	}
	
	public static void show(Activity activity, String token) {
		Intent i = new Intent();
		i.setClass(activity, RegisterActivity.class);
		i.putExtra("token", token);
		activity.startActivity(i);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.s_register);

		user = PakeApplication.getAppConfig();
		token = this.getIntent().getStringExtra("token");
		// Without a user, a phone number or a token the screen cannot work, so it closes at once.
		if(user == null || user.loginName == null || token == null) {
			finish();
			return;
		}

		backButton = (Button) this.findViewById(R.id.register_verify_back_button);
		submitButton = (Button) this.findViewById(R.id.register_verify_button);
		resendButton = (Button) this.findViewById(R.id.register_verify_resend_button);
		phoneText = (TextView) this.findViewById(R.id.register_verify_phone_text);
		phoneText.setText("手机号：" + user.loginName);
		verifyCodeInput = (EditText) this.findViewById(R.id.register_verify_code);
		
		submitButton.setOnClickListener(new RegisterSendCodeClick(this));
		backButton.setOnClickListener(new RegisterCloseClick(this));
		resendButton.setOnClickListener(new RegisterFetchCodeClick(this));
		
		// disable button
		startResendCountdown();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}
}
