/*
 * Registration step that asks for a phone number. onCreate creates a fresh User and wires the
 * submit, back and agreement views. On submit, requestToken checks the input and, only if it is
 * valid, starts GetRegisterTokenTask on this activity. The screen is started for a result so the
 * caller gets it back under its own request code.
 */
package me.pake.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import me.pake.R;
import me.pake.event.User;

public class GetRegisterTokenActivity extends BaseActivity {

    EditText tokenInput;
    public String token;
    /**
     * Filled by requestToken and read by GetRegisterTokenTask through the activity.
     */
    User registration;
    private Button submitButton, cancelButton;

    // Validates the entered value and, if it passes, requests a registration token.
    static void requestToken(GetRegisterTokenActivity activity) {
        // Empty input and input that fails Validator each show a different message. Only valid
        // input copies the phone into username and starts GetRegisterTokenTask.
        boolean valid = false;
        // The raw input is stored in loginName before validation, so it is kept even when it is
        // rejected.
        activity.registration.loginName = activity.tokenInput.getText().toString();
        if (activity.registration.loginName.equals("")) {
            activity.showDialog(activity.getApplicationContext().getString(R.string.REGISTER_phone_is_required));
        } else if (!util.Validator.isPhoneNumber(activity.registration.loginName)) {
            activity.showDialog(activity.getApplicationContext().getString(R.string.REGISTER_phone_is_incorrect));
        } else {
            activity.registration.username = activity.registration.loginName;
            valid = true;
        }
        if (valid) {
            new GetRegisterTokenTask(activity).start();
        }
    }

    /**
     * Started for a result, so the caller receives it in onActivityResult with the requestCode
     * given here.
     */
    public static void show(Activity source, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(source, GetRegisterTokenActivity.class);
        source.startActivityForResult(intent, requestCode);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.login_token);
        // A new User on each creation, so a recreated screen starts with empty registration data.
        registration = new User();
        submitButton = (Button) findViewById(R.id.login_token_submit);
        cancelButton = (Button) findViewById(R.id.login_token_back);
        tokenInput = (EditText) findViewById(R.id.login_token_input);
        submitButton.setOnClickListener(new RegisterTokenClickListener(this));
        cancelButton.setOnClickListener(new GetTokenCloseListener(this));
        findViewById(R.id.login_token_agreement).setOnClickListener(new AgreementOpenClick(this));
    }

    public void onPause() {
        super.onPause();
    }

    public void onResume() {
        super.onResume();
    }
}
