package util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Vibrator;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.pake.PakeApplication;
import me.pake.PakeUtils;
import me.pake.R;
import me.pake.event.Message2;
import me.pake.event.TypedMessage;
import me.pake.event.User;

public final class MessageDatabase extends SQLiteOpenHelper {
	private Context context;

	@Override
	public final void onOpen(SQLiteDatabase sqlitedatabase) {
		super.onOpen(sqlitedatabase);
	}

	@Override
	public final void onCreate(SQLiteDatabase sqlitedatabase) {
		try {
			sqlitedatabase.execSQL(PakeUtils.readRawText(context, R.raw.create_tablesql));
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		try {
			sqlitedatabase.execSQL(PakeUtils.readRawText(context, R.raw.create_indexsql));
		} catch (Exception exception1) {
			exception1.printStackTrace();
		}
		try {
			sqlitedatabase.execSQL(PakeUtils.readRawText(context, R.raw.create_table_recentsql));
		} catch (Exception exception2) {
			exception2.printStackTrace();
		}
		try {
			sqlitedatabase.execSQL(PakeUtils.readRawText(context, R.raw.create_table_recentgroupsql));
		} catch (Exception exception3) {
			exception3.printStackTrace();
		}
		try {
			sqlitedatabase.execSQL(PakeUtils.readRawText(context, R.raw.create_table_group_blocksql));
		} catch (Exception exception4) {
			exception4.printStackTrace();
		}
		try {
			sqlitedatabase.execSQL(PakeUtils.readRawText(context, R.raw.create_table_recentmysql));
		} catch (Exception exception5) {
			exception5.printStackTrace();
		}
	}

	@Override
	public final void onUpgrade(SQLiteDatabase sqlitedatabase, int oldVersion, int newVersion) {

	}

	public static void playNotification(Context context) {
		SettingsStore store = SettingsStore.getInstance();
		if (store.getVibrationEnabled()) {
			Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
			vibrator.vibrate(new long[] { 0L, 50L, 50L, 50L, 50L, 50L }, -1);
		}
		if (store.getSoundEnabled()) {
			MessageDatabase db = PakeApplication.getAppData();
			if (db.soundPool == null) {
				db.soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
				db.soundId = db.soundPool.load(context, R.raw.dingdong, 1);
				db.soundPool.setOnLoadCompleteListener(new SoundLoadListener(db));
			} else {
				String desc = "play sound state=" + db.soundPool.play(db.soundId, 1F, 1F, 0, 0, 1.0F) + " play id="
						+ db.soundId;
				
			}
		}
	}

	public void runAsync(Runnable runnable) {
		if (executor == null) {
			executor = Executors.newSingleThreadExecutor();
		}
		if (executor.isShutdown() || executor.isTerminated()) {
			executor = Executors.newSingleThreadExecutor();
		}
		executor.execute(runnable);
	}

	public void refreshMenu(final TextView label) {
		if (label != null) {
			label.post(new BadgeUpdater(this, label));
		}
	}

	public boolean upsertRecentMessage(Message2 message2, int i) {
		boolean flag = true;
		SQLiteDatabase sqlitedatabase = getWritableDatabase();
		try {
			if (message2.isToEnterprise()) {
				sqlitedatabase
						.execSQL(String
								.format(
										"replace into %s(ufrom, uto, content,stime, rtime,cnt) values(?,?,?,?,?,?);",
										new Object[] { TABLE_RECENT_GROUP }),
								new Object[] { message2.from.userId, message2.to.userId,
										message2.toJson(), Long.valueOf(message2.time.getTime()),
										Long.valueOf(message2.deadline.getTime()), Integer.valueOf(i) });
			} else if (message2.from.isCurrentUser()) {
				sqlitedatabase
						.execSQL(String
								.format(
										"replace into %s(ufrom, uto, content,stime, rtime,cnt) values(?,?,?,?,?,?);",
										new Object[] { TABLE_MY }),
								new Object[] { message2.from.userId, message2.to.userId,
										message2.toJson(), Long.valueOf(message2.time.getTime()),
										Long.valueOf(message2.deadline.getTime()), Integer.valueOf(i) });
			} else {
				sqlitedatabase
						.execSQL(String
								.format(
										"replace into %s(ufrom, uto, content,stime, rtime,cnt) values(?,?,?,?,?,?);",
										new Object[] { TABLE_RECENT }),
								new Object[] { message2.from.userId, message2.to.userId,
										message2.toJson(), Long.valueOf(message2.time.getTime()),
										Long.valueOf(message2.deadline.getTime()), Integer.valueOf(i) });
			}
		} catch (Exception exception) {
			sqlitedatabase.close();
			return false;
		}
		return flag;
	}

	public void saveMessageAndRefresh(Message2 message2) {
		runAsync(new SaveMessageTask(this, message2));
	}

	public void saveMessage(Message2 message2) {
		runAsync(new InsertMessageTask(this, message2));
	}

	public void markConversationRead(User user, String conversationKey) {
		runAsync(new MarkReadTask(this, conversationKey, user));
	}

	public boolean markRecentRead(User user, String groupId) {
		boolean flag = false;
		TypedMessage message2 = findRecentGroupMessage(groupId);
		if (message2 != null) {
			int remaining;
			remaining = user.newMessageCount - message2.type;
			user.newMessageCount = remaining;
			if (user.newMessageCount < 0) {
				user.newMessageCount = 0;
			}
			upsertRecentMessage(message2, 0);
			flag = true;
		}
		return flag;
	}

	public boolean refreshRecent(Message2 message2) {
		TypedMessage recent;
		int count = 0;
		if (!message2.from.isCurrentUser()) {
			if (message2.isToEnterprise()) {
				recent = findRecentGroupMessage(message2.to.userId);
			} else {
				recent = findRecentMessage(message2.from.userId);
			}
			count = (recent != null) ? recent.type + 1 : 1;
		}
		return upsertRecentMessage(message2, count);
	}

	private int countRecentMessages() {
		Cursor cursor = null;
		int allCount = 0;
		SQLiteDatabase sqlitedatabase = getWritableDatabase();
		try {
			String sql = String.format("SELECT SUM(cnt) FROM %s", new Object[] { TABLE_RECENT });
			cursor = sqlitedatabase.rawQuery(sql, null);
			new StringBuilder(String.valueOf(sql)).append(cursor.getCount()).toString();
			if (cursor != null && cursor.getCount() > 0 && cursor.moveToNext()) {
				new StringBuilder(String.valueOf(sql)).append(cursor.getInt(0)).toString();
				allCount = cursor.getInt(0);
			}
		} catch (Exception exception2) {
		}
		if (cursor != null) {
			cursor.close();
		}
		if (sqlitedatabase != null) {
			sqlitedatabase.close();
		}
		return allCount;
	}

	private int countRecentGroupMessages() {
		Cursor cursor = null;
		int allCount = 0;
		SQLiteDatabase sqlitedatabase = getWritableDatabase();
		try {
			String sql = String.format("SELECT SUM(cnt) FROM %s", new Object[] { TABLE_RECENT_GROUP });
			cursor = sqlitedatabase.rawQuery(sql, null);
			new StringBuilder(String.valueOf(sql)).append(cursor.getCount()).toString();
			if (cursor != null && cursor.getCount() > 0 && cursor.moveToNext()) {
				new StringBuilder(String.valueOf(sql)).append(cursor.getInt(0)).toString();
				allCount = cursor.getInt(0);
			}
		} catch (Exception exception2) {
		}
		if (cursor != null) {
			cursor.close();
		}
		if (sqlitedatabase != null) {
			sqlitedatabase.close();
		}
		return allCount;
	}

	public int getTotalCount() {
		int i = countRecentMessages();
		int j = countRecentGroupMessages();
		return i + j;
	}

	public List<TypedMessage> getRecentMessages() {
		List<TypedMessage> list = loadRecentMessages();
		list.addAll(loadRecentGroupMessages());
		Collections.sort(list, new RecentMessageComparator(this));
		return list;
	}

	public TypedMessage findRecentMessage(String s) {
		TypedMessage message2;
		Cursor cursor;
		String sql;
		message2 = null;
		cursor = null;
		SQLiteDatabase sqlitedatabase = getWritableDatabase();
		try {
			sql = String.format("SELECT * FROM %s WHERE ufrom=?", new Object[] { TABLE_RECENT });
			cursor = sqlitedatabase.rawQuery(sql, new String[] { s });
		} catch (Exception exception) {
			if (sqlitedatabase != null) {
				sqlitedatabase.close();
			}
			return message2;
		}
		try {
			new StringBuilder(String.valueOf(sql)).append(cursor.getCount()).toString();
			if (cursor != null && cursor.getCount() > 0 && cursor.moveToNext()) {
				message2 = new TypedMessage(cursor.getString(1),cursor.getString(2), cursor.getString(3), cursor.getLong(4),
						cursor.getLong(5), cursor.getInt(6));
			}
		} catch (Exception e) {
		}
		if (cursor != null) {
			cursor.close();
		}
		if (sqlitedatabase != null) {
			sqlitedatabase.close();
		}

		return message2;
	}

	private TypedMessage findRecentGroupMessage(String s) {
		TypedMessage message2;
		Cursor cursor;
		String sql;
		message2 = null;
		cursor = null;
		SQLiteDatabase sqlitedatabase = getWritableDatabase();
		try {
			sql = String.format("SELECT * FROM %s WHERE uto=?", new Object[] { TABLE_RECENT_GROUP });
			cursor = sqlitedatabase.rawQuery(sql, new String[] { s });
		} catch (Exception exception) {
			if (sqlitedatabase != null) {
				sqlitedatabase.close();
			}
			return message2;
		}

		try {
			new StringBuilder(String.valueOf(sql)).append(cursor.getCount()).toString();
			if (cursor != null) {
				if (cursor.getCount() > 0 && cursor.moveToNext()) {
					message2 = new TypedMessage(cursor.getString(1),cursor.getString(2), cursor.getString(3), cursor.getLong(4),cursor.getLong(5), cursor.getInt(6));
				}
			}
		} catch (Exception e) {
		}
		if (cursor != null) {
			cursor.close();
		}
		if (sqlitedatabase != null) {
			sqlitedatabase.close();
		}
		return message2;
	}

	public List<Message2> getConversation(String userA, String userB) {
		SQLiteDatabase sqlitedatabase = getWritableDatabase();
		Cursor cursor = null;
		List<Message2> list = new ArrayList<Message2>();
		String sql = String
				.format(
						"SELECT * FROM %s WHERE (ufrom=? and uto=?) or (ufrom=? and uto=?) ORDER BY stime;",
						new Object[] { TABLE_MESSAGE });
		try {
			cursor = sqlitedatabase.rawQuery(sql, new String[] { userA, userB, userB, userA });
			while (cursor.moveToNext()) {
				list.add(new Message2(cursor.getString(1), cursor.getString(2),
						cursor.getString(3), cursor.getLong(4), cursor.getLong(5)));
			}
			new StringBuilder(String.valueOf(sql)).append("::").append(
					String.valueOf(cursor.getCount())).toString();
		} catch (Exception ex) {
		}
		if (cursor != null) {
			cursor.close();
		}
		if (sqlitedatabase != null) {
			sqlitedatabase.close();
		}
		return list;
	}

	public List<Message2> getChatMessages(String s) {
		List<Message2> list;
		Cursor cursor;
		String sql;
		list = null;
		cursor = null;
		SQLiteDatabase sqlitedatabase = getWritableDatabase();
		list = new ArrayList<Message2>();
		try {
			sql = String.format("SELECT * FROM %s WHERE uto=? ORDER BY stime", new Object[] { TABLE_MESSAGE });
			cursor = sqlitedatabase.rawQuery(sql, new String[] { s });
		} catch (Exception exception) {
			if (sqlitedatabase != null) {
				sqlitedatabase.close();
			}
			return list;
		}
		try {
			while(cursor.moveToNext()){
				list.add(new Message2(cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getLong(4), cursor.getLong(5))); 
			}
				
			new StringBuilder(String.valueOf(sql)).append("::").append(String.valueOf(cursor.getCount())).toString();
		} catch (Exception e) {
		}
		if (cursor != null) {
			cursor.close();
		}
		if (sqlitedatabase != null) {
			sqlitedatabase.close();
		}
		return list;
	}

	private List<TypedMessage> loadRecentMessages() {
		List<TypedMessage> list;
		List<TypedMessage> reslist = null;
		String sql=null;
		Cursor cursor = null;
		SQLiteDatabase sqlitedatabase = getReadableDatabase();
		list = new ArrayList<TypedMessage>();
		reslist = list;
		Set set2 = new HashSet();
		TypedMessage message;
		String desc;

		
		try {
            sql = (new StringBuilder("SELECT * FROM "))	.append(TABLE_RECENT).append(" ORDER BY stime DESC").toString();
			cursor = sqlitedatabase.rawQuery(sql, null);
			while (cursor != null && cursor.moveToNext()) {
				message = new TypedMessage(cursor.getString(1), cursor
						.getString(2), cursor.getString(3), cursor.getLong(4),
						cursor.getLong(5), cursor.getInt(6));
				if (message.from.isCurrentUser() || set2.contains(message.from.userId)) {
					desc = (new StringBuilder("ignore from:")).append(message.from.toString()).append("to:").append(message.to.toString()).toString();
					continue;
				}else{  
					reslist.add(message);
					set2.add(message.from.userId);
					desc = (new StringBuilder("add from:")).append(message.from.toString()).append("to:").append(message.to.toString()).toString();
				}

			}
			new StringBuilder(String.valueOf(sql)).append("::").append(String.valueOf(cursor.getCount())).toString();
		} catch (Exception exception2) {
			exception2.printStackTrace();
		}
		if (cursor != null) {
			cursor.close();
		}
		try {
			sql = (new StringBuilder("SELECT * FROM ")).append(TABLE_MY)
					.append(" ORDER BY stime DESC").toString();
			cursor = sqlitedatabase.rawQuery(sql, new String[0]);
			while (cursor != null && cursor.moveToNext()) {
				
				message = new TypedMessage(cursor.getString(1), cursor
						.getString(2), cursor.getString(3), cursor.getLong(4),
						cursor.getLong(5), cursor.getInt(6));
				if (!message.from.isCurrentUser() || set2.contains(message.to.userId)) {
					desc = (new StringBuilder("ignore from:")).append(
							message.from.toString()).append("to:").append(message.to.toString()).toString();
					continue;
				} else {
					reslist.add(message);
					set2.add(message.to.userId);
					desc = (new StringBuilder("add from:")).append(message.from.toString()).append("to:").append(message.to.toString()).toString();
				}
			}
			new StringBuilder(String.valueOf(sql)).append("::").append(
					String.valueOf(cursor.getCount())).toString();
		} catch (Exception exception3) {
			exception3.printStackTrace();
		}
		if (cursor != null) {
			cursor.close();
		}
		if (sqlitedatabase != null) {
			sqlitedatabase.close();
		}
		return reslist;
	}

	private List<TypedMessage> loadRecentGroupMessages() {
		List<TypedMessage> list;

		String sql;

		Cursor cursor = null;
		SQLiteDatabase sqlitedatabase = getReadableDatabase();
		list = new ArrayList<TypedMessage>();
		sql = String.format("SELECT * FROM %s ORDER BY stime DESC",
				new Object[] { TABLE_RECENT_GROUP });
		try {
			cursor = sqlitedatabase.rawQuery(sql, new String[0]);
			Set<String> set2 = new HashSet<String>();
			while (cursor.moveToNext()) {
				TypedMessage message = new TypedMessage(cursor.getString(1),
						cursor.getString(2), cursor.getString(3),
						cursor.getLong(4), cursor.getLong(5), cursor.getInt(6));
				if (!message.isToEnterprise() || set2.contains(message.to.userId)) {
					continue;
				}

				list.add(message);
				set2.add(message.to.userId);
			}
			new StringBuilder(String.valueOf(sql)).append("::").append(
					String.valueOf(cursor.getCount())).toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (cursor != null) {
			cursor.close();
		}
		if (sqlitedatabase != null) {
			sqlitedatabase.close();
		}
		return list;
	}

	public void blockGroup(String groupId) {
		runAsync(new BlockGroupTask(this, groupId));
	}

	public void unblockGroup(String groupId) {
		runAsync(new UnblockGroupTask(this, groupId));
	}

	public boolean isGroupBlocked(String groupId) {
		SQLiteDatabase sqlitedatabase = getWritableDatabase();
		Cursor cursor = null;
		String sql;
		boolean isBlocked = false;

		try {
			sql = String.format("SELECT * FROM %s WHERE uid=?",
					new Object[] { TABLE_GROUP_BLOCK });
			cursor = sqlitedatabase.rawQuery(sql, new String[] { groupId });
		} catch (Exception exception) {
			if (sqlitedatabase != null) {
				sqlitedatabase.close();
			}
			return false;
		}
		try {
			new StringBuilder(String.valueOf(sql)).append(cursor.getCount())
					.toString();
			if (cursor != null && cursor.getCount() > 0 && cursor.moveToNext()) {
				int state = cursor.getInt(cursor.getColumnIndex("state"));
				if (state == 1) {
					isBlocked = true;
				}
			}
		} catch (Exception exception) {
		}
		if (cursor != null) {
			cursor.close();
		}
		if (sqlitedatabase != null) {
			sqlitedatabase.close();
		}
		return isBlocked;
	}

	@Override
	public void close() {
		if (executor != null) {
			executor.shutdown();
		}
		super.close();
	}

	private ExecutorService executor;
	private static final String TABLE_MESSAGE = "messages";
	private static final String TABLE_RECENT = "recentmessages";
	private static final String TABLE_RECENT_GROUP = "recentgroupmessages";
	private static final String TABLE_MY = "recentmymessages";
	private static final String TABLE_GROUP_BLOCK = "groupmessageblock";
	private SoundPool soundPool;
	int soundId;

	public MessageDatabase(Context context, User user) {
		
		super(context, (new StringBuilder("messages.db"))


				.append(user.userId).toString(), null, 2);
		this.context = context;
		
	}

}
