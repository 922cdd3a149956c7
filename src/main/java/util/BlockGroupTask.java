package util;

import android.database.sqlite.SQLiteDatabase;

final class BlockGroupTask implements Runnable {
	private final String groupId;

	
	final MessageDatabase database;

	BlockGroupTask(MessageDatabase messageDatabase, String groupId) {
		this.database = messageDatabase;
		this.groupId = groupId;
	}

	@Override
	public final void run() {
		String s;
		SQLiteDatabase sqlitedatabase;
		sqlitedatabase = this.database.getWritableDatabase();
		s = String.format("replace into %s (uid,state) values (?,%d) ;",
				new Object[] { "groupmessageblock", Integer.valueOf(1) });
		
		try {
			sqlitedatabase.execSQL(s, new Object[] { this.groupId });
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		sqlitedatabase.close();
	}
}
