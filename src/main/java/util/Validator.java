package util;

/**
 * The phone-number check used by login, registration and password reset: 11 digits starting
 * with 1.
 */
public final class Validator {

	public static boolean isPhoneNumber(String value) {
		return value.matches("^1\\d{10}$");
	}
}
