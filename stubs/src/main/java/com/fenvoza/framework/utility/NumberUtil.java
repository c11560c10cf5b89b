// Stands in for the CMS.
package com.fenvoza.framework.utility;

import java.text.DecimalFormat;

public class NumberUtil {
	public static String format(double number, String pattern) {
		return new DecimalFormat(pattern).format(number);
	}
}
