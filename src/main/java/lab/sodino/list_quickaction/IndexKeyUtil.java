package lab.sodino.list_quickaction;

import java.io.UnsupportedEncodingException;

/**
 * Index keys for the picker: one letter per character of a name, so names can be sorted and
 * grouped by their initials. Latin letters and digits stand for themselves; a Chinese character
 * of the GB2312 first level (ordered by pinyin) gives the initial of its pinyin. Other
 * characters of the name are left out, and a character with no known initial gives '#'.
 */
public final class IndexKeyUtil {

	private static final String CHARSET = "GB2312";

	/** The first GB2312 character of each initial, in code order. */
	private static final String FIRST_CHARS = "啊芭擦搭蛾发噶哈击喀垃妈拿哦啪期然撒塌挖昔压匝";
	private static final char[] INITIALS = { 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K',
			'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'W', 'X', 'Y', 'Z' };
	/** End of the GB2312 first level. */
	private static final int LEVEL1_END = 0xD7FA;

	private static int[] boundaries;

	private IndexKeyUtil() {
	}

	public static String getIndexKey(String name) {
		StringBuilder key = new StringBuilder();
		if (name == null) {
			return "";
		}
		for (int i = 0; i < name.length(); i++) {
			char c = name.charAt(i);
			if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
				key.append(c);
			} else if (Character.UnicodeBlock.of(c) == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS) {
				key.append(initialOf(c));
			}
		}
		return key.toString();
	}

	private static char initialOf(char c) {
		int code = gbCode(c);
		int[] bounds = getBoundaries();
		if (bounds == null || code < bounds[0] || code >= LEVEL1_END) {
			return '#';
		}
		int i = bounds.length - 1;
		while (code < bounds[i]) {
			i--;
		}
		return INITIALS[i];
	}

	private static synchronized int[] getBoundaries() {
		if (boundaries == null) {
			int[] bounds = new int[FIRST_CHARS.length()];
			for (int i = 0; i < bounds.length; i++) {
				bounds[i] = gbCode(FIRST_CHARS.charAt(i));
				if (bounds[i] < 0) {
					return null;
				}
			}
			boundaries = bounds;
		}
		return boundaries;
	}

	/** The two GB2312 bytes of c as one number, or -1 when c has no two-byte code. */
	private static int gbCode(char c) {
		try {
			byte[] bytes = String.valueOf(c).getBytes(CHARSET);
			if (bytes.length != 2) {
				return -1;
			}
			return ((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF);
		} catch (UnsupportedEncodingException e) {
			return -1;
		}
	}
}
