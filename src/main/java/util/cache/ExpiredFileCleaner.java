/*
 * Deletes cache files not modified in the last three days; DiskCache.clearExpired runs it on the
 * app executor.
 */
package util.cache;

import java.io.File;
import java.util.Date;

/**
 * 清理过期文件runnable
 * 
 */
final class ExpiredFileCleaner implements Runnable {
	
	final DiskCache cache;

	ExpiredFileCleaner(DiskCache cache) {
		this.cache = cache;
	}

	public final void run() {
		// 将此抽象路径名在其父路径名中所 表示的目录中，返回抽象路径名数组
		File[] fileArray = cache.dir.listFiles();
		// listFiles returns null when the directory is missing or cannot be listed, and then
		// nothing is removed.
		if (fileArray != null) {
			long cutoff = System.currentTimeMillis() - 259200000L;//259200000 3 * 24 * 60 * 60 * 1000
			int count = fileArray.length;
			for (int i = 0; i < count; i++) {
				File file = fileArray[i];
				String file_pathname = "file=" + file.getPath().toString();
				String expired_ms = "expired at" + cutoff + new Date(cutoff);
				String file_lastmodify = "file modified at"
						+ file.lastModified() + new Date(file.lastModified());
				// A failed delete is ignored, and the file is tried again on the next run.
				if (file.lastModified() < cutoff)
					// 当且仅当成功时，返回true；否则返回false
					// 删除此抽象路径名表示的文件或目录。
					file.delete();
			}
		}
	}
}
