package util;

import android.view.View;
import android.widget.TextView;

final class BadgeUpdater implements Runnable {
	final MessageDatabase database;
	private final TextView badge;

	BadgeUpdater(MessageDatabase messageDatabase, TextView label) {
		this.database = messageDatabase;
		badge = label;
	}

	@Override
	public final void run() {
		
		
		int count = database.getTotalCount();
		if (count > 0) {
			badge.setVisibility(View.VISIBLE);
			badge.setText(String.valueOf(count));
		}else{
			badge.setVisibility(View.GONE);
		}

	}
}
