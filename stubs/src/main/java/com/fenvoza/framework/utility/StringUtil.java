// Stands in for the CMS.
package com.fenvoza.framework.utility;

import java.util.regex.Pattern;

public class StringUtil {
	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	public static boolean isNotEmpty(String str) {
		return !isEmpty(str);
	}

	public static boolean isNotNull(String str) {
		return isNotEmpty(str) && !"null".equals(str);
	}

	public static String[] splitEx(String str, String separator) {
		return str.split(Pattern.quote(separator));
	}
}
