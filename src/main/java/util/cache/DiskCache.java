/*
 * Singleton holding the image cache directory, on external storage when mounted and the app cache
 * directory otherwise. Keys map to files named by their hash code, and ExpiredFileCleaner prunes
 * old files in the background.
 */
package util.cache;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import me.pake.PakeApplication;

public final class DiskCache {

	File dir;
	private static DiskCache instance;

	private DiskCache(Context context) {
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
			// 取得sdcard文件路径
			this.dir = new File(Environment.getExternalStorageDirectory(),
					".pake");
		else {
			this.dir = context.getCacheDir();
		}
		if (!this.dir.exists())
			this.dir.mkdirs();
	}

	public static DiskCache getInstance(Context context) {
		// The Context from the first call fixes the directory, and later calls' contexts are not
		// used.
		if (instance == null)
			instance = new DiskCache(context);
		return instance;
	}

	public final File fileFor(String key) {
		// For example, key "a" maps to file "97". Keys with equal hash codes share one file, and a
		// null key throws NullPointerException.
		String str = String.valueOf(key.hashCode());
		// 返回一个抽象的文件路径名
		// 第一个参数的值表示由父路径名表示的文件
		// 第二个参数是一个路径名字符串
		return new File(this.dir, str);
	}

	public final void clearExpired() {
		PakeApplication.getExecutor().execute(new ExpiredFileCleaner(this));
	}

	public final boolean deleteEntry(String key) {
		File file = fileFor(key);
		return file.delete();
	}
}
