/*
 * Password setup screen opened with a token. onCreate closes at once when the token is null or
 * empty. Otherwise it prefills the account from the app config user and hands submission to
 * PasswordSubmitClickListener.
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
import util.LoadingState;

public class UserEditPasswordActivity extends BaseActivity {
	EditText accountInput, passwordInput, confirmInput;
	Button submitButton;
	LinearLayout tipLayout;
	String token;
	User user;

	/**
	 * The token travels as the "token" extra, which onCreate reads back.
	 */
	public static void show(Activity activity, String token) {
		Intent intent = new Intent();
		intent.setClass(activity, UserEditPasswordActivity.class);
		intent.putExtra("token", token);
		activity.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_edit_password);

		token = getIntent().getStringExtra("token");
		if (TextUtils.isEmpty(token)) {
			finish();
			return;
		}
		user = PakeApplication.getAppConfig();
		((Button) findViewById(R.id.user_password_close_button))
				.setOnClickListener(new PasswordCloseClickListener(this));

		accountInput = (EditText) findViewById(R.id.user_password_account_input);
		passwordInput = (EditText) findViewById(R.id.user_password_input);
		tipLayout = (LinearLayout) findViewById(R.id.user_password_tip_layout);

		// The account name is prefilled, and focus moved to the password field, only when regCode
		// is null and a username exists.
		if (user.regCode == null && user.username != null) {
			accountInput.setText(user.username);
			passwordInput.requestFocus();
		}

		// The tip layout shows only when LoadingState reports 4; any other state hides it.
		if (LoadingState.getState(this) == 4) {
			tipLayout.setVisibility(View.VISIBLE);
		} else {
			tipLayout.setVisibility(View.GONE);
		}
		confirmInput = (EditText) findViewById(R.id.user_password_confirm_input);

		submitButton = (Button) findViewById(R.id.user_password_submit_button);
		submitButton.setOnClickListener(new PasswordSubmitClickListener(this));

	}
}
