package util.cache;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamUtils {
	/**
	 * Copies in 1 KB chunks until end of stream. A read or write error reaches the caller, and
	 * neither stream is closed here.
	 */
	public static void copy(InputStream paramInputStream,
			OutputStream paramOutputStream) throws IOException {
		byte[] arrayOfByte = new byte[1024];
		while (true) {
			int i = paramInputStream.read(arrayOfByte, 0,
					arrayOfByte.length);
			if (i == -1)
				break;
			paramOutputStream.write(arrayOfByte, 0, i);
		}
	}
}
