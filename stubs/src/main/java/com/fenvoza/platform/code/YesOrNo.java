// Stands in for the CMS.
package com.fenvoza.platform.code;

import com.fenvoza.framework.data.DataRow;
import com.fenvoza.framework.data.DataTable;

public class YesOrNo {
	public static void decodeYesOrNoIcon(DataTable dt, String column, boolean showNo) {
		for (DataRow dr : dt)
			dr.set(column, "Y".equals(dr.getString(column)) ? "✔" : showNo ? "✘" : "");
	}
}
