/*
 * Builds ShakeActivity through its whole Robolectric start-up, waits with settle() until the main
 * looper and the app's executor go quiet, then prints its content view as an indented tree. A
 * dialog still showing is printed the same way. If ShakeActivity started another activity, that
 * activity is built from the same intent, settled and printed too.
 */
package me.pake;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import me.pake.ui.ShakeActivity;

/**
 * The start command (README): the launcher activity under Robolectric, with the replacement servers
 * up and the chat address stored, printing the views its screen shows (and the screen it opens, if any).
 */
public class StartApp extends TestBase {

	@Test
	public void start() throws Exception {
		Activity shake = Robolectric.buildActivity(ShakeActivity.class).setup().get();
		settle();
		print("ShakeActivity", shake.findViewById(android.R.id.content));
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing())
			print("dialog", dialog.getWindow().getDecorView());
		Intent next = shadowOf(shake).getNextStartedActivity();
		if (next != null) {
			// Robolectric only records the started intent and does not launch it, so the target is
			// built here from the component's class name, with the intent passed on for its
			// extras.
			Activity opened = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
					.setup().get();
			settle();
			print(opened.getClass().getSimpleName(), opened.findViewById(android.R.id.content));
		}
	}

	private static void print(String title, View root) {
		System.out.println("== " + title);
		print(root, "");
	}

	private static void print(View v, String indent) {
		if (v.getVisibility() != View.VISIBLE)
			return;
		String line = indent + v.getClass().getSimpleName();
		// getResourceEntryName throws for an id that has no resource entry, such as one set in
		// code; the view is then printed without a name.
		try {
			if (v.getId() != View.NO_ID)
				line += " #" + v.getResources().getResourceEntryName(v.getId());
		} catch (Exception e) {
		}
		// Each level indents by two more spaces, so a TextView with id title and text Hi, two
		// levels down, prints as four spaces, then: TextView #title "Hi".
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			line += " \"" + ((TextView) v).getText() + "\"";
		System.out.println(line);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				print(((ViewGroup) v).getChildAt(i), indent + "  ");
	}
}
