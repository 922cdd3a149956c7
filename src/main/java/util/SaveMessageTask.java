package util;

import android.database.sqlite.SQLiteDatabase;

import me.pake.event.Message2;

final class SaveMessageTask implements Runnable {
	private final Message2 message;

	final MessageDatabase database;

	SaveMessageTask(MessageDatabase messageDatabase, Message2 message2) {
		this.database = messageDatabase;
		this.message = message2;
	}

	public final void run() {
		SQLiteDatabase sqlitedatabase = this.database.getWritableDatabase();
		try {
			String desc = (new StringBuilder("insert messagedata "))
					.append(JsonUtil.toJson(message)).toString();

			String sql = (new StringBuilder("insert into ")).append("messages")
					.append("(ufrom, uto, content,stime, rtime)").append(
							" values").append("(?,?,?,?,?);")
					.toString();

			Object[] bindArgs = new Object[] {
					message.from.userId, message.to.userId,message.toJson(),
					Long.valueOf(message.time.getTime()),
					Long.valueOf(message.deadline.getTime())};

			
			
			sqlitedatabase.execSQL(sql, bindArgs);
			this.database.refreshRecent(message);
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		sqlitedatabase.close();
	}
}
