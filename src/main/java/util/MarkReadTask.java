package util;

import me.pake.event.TypedMessage;
import me.pake.event.User;

final class MarkReadTask implements Runnable {
	private final String key;
	final MessageDatabase database;
	private final User contact;

	MarkReadTask(MessageDatabase messageDatabase, String key, User user) {
		this.database = messageDatabase;
		this.key = key;
		contact = user;
	}

	public final void run() {
		TypedMessage message = database.findRecentMessage(key);
		if (message != null) {
			int i = contact.newMessageCount;
			int j = message.type;
			contact.newMessageCount = i - j;
			if (contact.newMessageCount < 0) {
				contact.newMessageCount = 0;
			}
			database.upsertRecentMessage(message, 0);
		}
	}
}
