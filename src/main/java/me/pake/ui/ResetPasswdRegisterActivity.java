/*
 * Runs the SMS-code step of password recovery. onCreate needs a loaded account with a login name
 * and a "token" extra, shows the phone number, attaches the button listeners and starts the resend
 * countdown at once. submitCode checks the typed code against the account's stored regCode and, on
 * a match, opens the password-edit screen with this screen's token. handleSendResult clears
 * account.token on every failure path. onTokenReceived moves a received token from the account
 * into the token field and restarts the countdown. When a later screen returns RESULT_OK, this
 * screen passes RESULT_OK up and finishes.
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

public class ResetPasswdRegisterActivity extends BaseActivity {
	User account;
	String token;
	Button sendCodeButton;
	private Button backButton, submitButton;
	
	private TextView phoneText;
	EditText codeInput;
	
	/**
	 * Disables the send button and labels it with the 60-second wait, then submits a
	 * ResetRegisterCountdownTask to the shared executor. An exception in either step is printed
	 * and not rethrown.
	 */
	final void startCountdown() {
		try {
			sendCodeButton.setEnabled(false);
			sendCodeButton.setText("60秒后重发");
		} catch (Exception e) {
			e.printStackTrace();
		}
		ResetRegisterCountdownTask task = new ResetRegisterCountdownTask(this);
		try {
			PakeApplication.getExecutor().execute(task);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	void submitCode() {
		String code = codeInput.getEditableText().toString();
		// Empty input is rejected before any comparison. A null regCode never matches, so a code
		// can only pass once one is stored on the account.
		if (code.length() == 0) {
			showToastShort("请输入验证码");
		} else if (account.regCode != null && code.equals(account.regCode)) {
			// The account's token is cleared and saved, and the reset goes on with the token field
			// taken from the intent. RESULT_OK is set before the next screen starts.
			account.token = null;
			account.saveToPrefs(this);
			setResult(RESULT_OK);
			ResetPasswdUserEditPasswordActivity.show(this, token);
		} else {
			showToastShort("验证码错误");
		}
	}

	// Handles the result of the send-code request; returns whether the account accepted it
	boolean handleSendResult(Object result) {
		// handled stays false on every failure branch. Only a successful response with non-null
		// data and code 0 reaches account.handleLoginResponse, and that call's answer is returned.
		boolean handled = false;
		if (result == null) {
			showDialog("网络连接失败");
			account.token = null;
		} else {
			ApiResponse response = (ApiResponse) result;
			if (response != null && response.data != null) {
				if (!response.isSuccessful()) {
					showDialog("网络连接失败");
					account.token = null;
				} else if (response.code != 0) {
					if (response.message != null) {
						showDialog(response.message);
					} else {
						showDialog("网络错误");
					}
					account.token = null;
				} else {
					handled = account.handleLoginResponse(response);
				}
			} else {
				showDialog("网络连接失败");
				account.token = null;
			}
		}
		return handled;
	}

	void onTokenReceived() {
		// The token is taken off the shared account so that only this activity's field holds it.
		token = account.token;
		account.token = null;
		startCountdown();
	}

	public static void show(Activity context, String token) {
		Intent intent = new Intent();
		intent.setClass(context, ResetPasswdRegisterActivity.class);
		intent.putExtra("token", token);
		// Request code 0 means this screen's own onActivityResult receives whatever the
		// password-edit screen returns.
		context.startActivityForResult(intent, 0);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		String str = "reset get validate token back" + resultCode;
		
		// On RESULT_OK the result is passed back and this screen closes, so the whole recovery
		// chain unwinds to its starter.
		if (resultCode == RESULT_OK) {
			setResult(RESULT_OK);
			finish();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.reset_check_activity);
		account = PakeApplication.getAppConfig();
		token = getIntent().getStringExtra("token");
		// Missing account data or a missing token closes the screen, and the return skips every
		// view lookup.
		if (account == null || account.loginName == null || token == null) {
			finish();
			return;
		} else {
			((TextView) findViewById(R.id.tv_mid)).setText("找回密码");
			backButton = (Button) findViewById(R.id.reset_check_cancel_button);
			submitButton = (Button) findViewById(R.id.reset_password_submit_button);
			sendCodeButton = (Button) findViewById(R.id.reset_send_code_button);
			phoneText = (TextView) findViewById(R.id.input_phone_text);
			phoneText.setText("手机号：" + account.loginName);
			codeInput = (EditText) findViewById(R.id.reset_password_edittext);
			submitButton.setOnClickListener(new ResetRegisterSubmitClick(this));
			backButton.setOnClickListener(new ResetRegisterCloseClick(this));
			sendCodeButton.setOnClickListener(new ResetRegisterSendCodeClick(this));
			startCountdown();
		}
		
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
