package util;

import android.database.sqlite.SQLiteDatabase;

final class UnblockGroupTask implements Runnable {
	private final String groupId;
	
	
	
	final MessageDatabase database;

	UnblockGroupTask(MessageDatabase messageDatabase, String groupId) {
		this.database = messageDatabase;
		this.groupId = groupId;
	}

	public final void run() {
		SQLiteDatabase sqlitedatabase ;
		try {
			sqlitedatabase = this.database.getWritableDatabase();
			String whereClause = "uid = ?";
			sqlitedatabase.delete("groupmessageblock", whereClause, new String[] { groupId });
			sqlitedatabase.close();
		} catch (Exception e) {

		}
		
	}
}
