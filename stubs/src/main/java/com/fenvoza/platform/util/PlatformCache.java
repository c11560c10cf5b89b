// Stands in for the CMS.
package com.fenvoza.platform.util;

import com.fenvoza.framework.data.Q;
import com.fenvoza.schema.ZDBranch;

public class PlatformCache {
	public static ZDBranch getBranch(String innerCode) {
		return new ZDBranch().first(new Q("where BranchInnerCode=?", innerCode));
	}
}
