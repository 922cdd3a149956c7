/*
 * Shows the password-entry step of recovery. It finishes at once unless the "token" extra is
 * non-empty. Otherwise it loads the account, hides the new-password input and the hidden layout so
 * the password and confirm inputs remain, and attaches the cancel and submit listeners. The token
 * stays in the token field.
 */
package me.pake.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import me.pake.PakeApplication;
import me.pake.R;
import me.pake.event.User;

public class ResetPasswdUserEditPasswordActivity extends BaseActivity {
	User account;
	Button submitButton;
	String token;
	EditText passwordInput;
	LinearLayout hiddenLayout;
	EditText confirmPasswordInput, newPasswordInput;
	
	/**
	 * The activity starts for a result with request code 0, and the code-entry screen finishes
	 * itself when this one reports RESULT_OK.
	 */
	public static void show(Activity activity, String token) {
		Intent intent = new Intent();
		intent.setClass(activity, ResetPasswdUserEditPasswordActivity.class);
		intent.putExtra("token", token);
		activity.startActivityForResult(intent, 0);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reset_password_activity);
		token = getIntent().getStringExtra("token");
		// TextUtils.isEmpty treats both a null and a zero-length token as missing.
		if (TextUtils.isEmpty(token)) {
			finish();
			return;
		} else {
			account = PakeApplication.getAppConfig();
			((Button) findViewById(R.id.reset_cancel_button)).setOnClickListener(new ResetPasswordCloseClick(this));
			newPasswordInput = (EditText) findViewById(R.id.change_password_input_new);
			confirmPasswordInput = (EditText) findViewById(R.id.change_password_input_confirm);
			hiddenLayout = (LinearLayout) findViewById(R.id.new_layout_hidden);
			newPasswordInput.setVisibility(View.GONE);
			hiddenLayout.setVisibility(View.GONE);
			passwordInput = (EditText) findViewById(R.id.password_input_new);
			submitButton = (Button) findViewById(R.id.reset_submit_button);
			submitButton.setOnClickListener(new ResetPasswordSubmitClick(this));
		}
	}
}
