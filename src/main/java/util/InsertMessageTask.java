package util;

import android.database.sqlite.SQLiteDatabase;

import me.pake.event.Message2;

final class InsertMessageTask implements Runnable {
	private final Message2 message;
	private final int kind;
	final MessageDatabase database;

	InsertMessageTask(MessageDatabase messageDatabase, Message2 message2) {
		this.database = messageDatabase;
		kind = 0;
		message = message2;
	}

	public final void run() {
		SQLiteDatabase sqlitedatabase = database.getWritableDatabase();
		try {
			for (String desc = (new StringBuilder("insert messagedata "))
					.append(kind).append(" ").append(
							JsonUtil.toJson(message)).toString();;) {
				String sql = (new StringBuilder("insert into ")).append("messages").append(
						"(ufrom, uto, content,stime, rtime)").append(" values").append("(?,?,?,?,?);").toString();
				
				Object[] bindArgs = new Object[] {message.from.userId, message.to.userId,message.toJson(), Long.valueOf(message.time.getTime()),Long.valueOf(message.deadline.getTime()) };
				sqlitedatabase.execSQL(sql, bindArgs);
				database.upsertRecentMessage(message, 0);
				break;
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		sqlitedatabase.close();
	}
}
