/*
 * Sets up the password reset screen. It keeps the signed-in user from getAppConfig and binds the
 * two password fields and the submit button for the listeners to read.
 */
package me.pake.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import me.pake.PakeApplication;
import me.pake.R;
import me.pake.event.User;

/**
 * Form with password and confirm fields. ResetPasswordSubmitClickListener handles submitting and
 * ResetPasswordCloseClickListener handles closing.
 */
public class UserResetPasswordActivity extends BaseActivity {
    User user;
    EditText passwordEdit;
    EditText confirmPasswordEdit;
    Button submitButton;

    /**
     * Starts with no extras, because onCreate takes all its data from the app config.
     */
    public static void show(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, UserResetPasswordActivity.class);
        activity.startActivity(intent);
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.user_reset_password);

        // Set before the listeners are created, so they can read it as soon as they are clicked.
        user = PakeApplication.getAppConfig();

        //左侧Button点击事件
        ((Button) findViewById(R.id.user_reset_password_close))
                .setOnClickListener(new ResetPasswordCloseClickListener(this));

        passwordEdit=(EditText)findViewById(R.id.user_reset_password_old_password);
        confirmPasswordEdit=(EditText)findViewById(R.id.user_reset_password_new_password);
        submitButton=(Button)findViewById(R.id.user_reset_password_submit);

        //提交Button点击事件
        submitButton.setOnClickListener(new ResetPasswordSubmitClickListener(this));
    }

}
