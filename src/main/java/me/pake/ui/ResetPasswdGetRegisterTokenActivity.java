/*
 * First step of password recovery, reusing the register phone layout with its own title.
 * submitPhone puts the typed number on a new User and checks that it is present and that Validator
 * accepts it as a phone number. Only then does ResetTokenRequester fetch a token. The screen is
 * started for a result and passes RESULT_OK back to its caller when the next screen returns
 * RESULT_OK, so the screens close together.
 */
package me.pake.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import me.pake.R;
import me.pake.event.User;

import util.Validator;

public class ResetPasswdGetRegisterTokenActivity extends BaseActivity {
	private Button backButton;
	private Button nextButton;
	EditText phoneInput;
	public static String token;
	User user;

	void submitPhone() {
		boolean valid = false;
		user.loginName = phoneInput.getText().toString();
		// An empty input and a malformed number each show their own string resource in a dialog;
		// only a valid number starts the fetch.
		if(user.loginName.equals("")) {
			showDialog(getApplicationContext().getString(R.string.REGISTER_phone_is_required));
		} else if(!Validator.isPhoneNumber(user.loginName)) {
			showDialog(getApplicationContext().getString(R.string.REGISTER_phone_is_incorrect));
		} else {
			valid = true;
		}
		if(valid) {
			new ResetTokenRequester(this).startFetch();
		}
	}
	
	public static void show(Activity activity, int requestCode) {
		Intent i = new Intent();
		i.setClass(activity, ResetPasswdGetRegisterTokenActivity.class);
		activity.startActivityForResult(i, requestCode);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		String msg = "reset get token back req=" + requestCode + "result=" + resultCode;
		// Any request code counts here. A result other than OK leaves this screen open for another
		// try.
		if(resultCode == Activity.RESULT_OK) {
			this.setResult(Activity.RESULT_OK);
			finish();
		};
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.s_register_phone);
		user = new User();

		backButton = (Button) this.findViewById(R.id.register_phone_back_button);
		nextButton = (Button) this.findViewById(R.id.register_back_button); // button for next page
		phoneInput = (EditText) this.findViewById(R.id.register_phone);
		
		TextView titleText = (TextView) this.findViewById(R.id.register_phone_title);
		titleText.setText("找回密码");
		
		nextButton.setOnClickListener(new ResetTokenNextClick(this));
		backButton.setOnClickListener(new ResetTokenCloseClick(this));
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
