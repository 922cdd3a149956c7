/*
 * Thin Gson wrappers that build a default Gson per call and return null instead of throwing when
 * the JSON is malformed.
 */
package util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

public final class JsonUtil {

	private static Gson createGson() {
		GsonBuilder builder = new GsonBuilder();
		return builder.create();
	}

	/**
	 * Only JsonSyntaxException is caught; other Gson exceptions reach the caller.
	 */
	public static <T> T fromJson(String json, Class<T> classOfT) {
		T t = null;
		try {
			t = createGson().fromJson(json, classOfT);
		} catch (JsonSyntaxException ex) {
		}
		return t;
	}

	public static String toJson(Object src) {
		String s = null;
		try {
			s = createGson().toJson(src);
		} catch (JsonSyntaxException ex) {
		}
		return s;
	}

}
