package util.cache;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamUtils {
	/**
	 * Copies in 1 KB chunks until end of stream. A read or write error reaches the caller, and
	 * neither stream is closed here.
	 */
	public static void copy(InputStream in,
			OutputStream out) throws IOException {
		byte[] buffer = new byte[1024];
		while (true) {
			int count = in.read(buffer, 0,
					buffer.length);
			if (count == -1)
				break;
			out.write(buffer, 0, count);
		}
	}
}
