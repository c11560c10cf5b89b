// Stands in for the CMS: counters kept in ZDMaxNo.
package com.fenvoza.platform.util;

import com.fenvoza.framework.data.Q;

public class NoUtil {
	public static long getMaxID(String type) {
		return new Q("select MaxNo from final table(merge into ZDMaxNo key(NoType) values(?, coalesce((select MaxNo from ZDMaxNo where NoType=?), 0) + 1))",
				type, type).fetch().getInt(0, 0);
	}
}
