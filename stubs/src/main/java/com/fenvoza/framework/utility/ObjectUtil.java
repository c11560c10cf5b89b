// Stands in for the CMS.
package com.fenvoza.framework.utility;

public class ObjectUtil {
	public static boolean empty(Object obj) {
		return obj == null || "".equals(obj) || obj instanceof Number && ((Number) obj).doubleValue() == 0;
	}
}
