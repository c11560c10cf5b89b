// Stands in for the CMS.
package com.fenvoza.contentcore.util;

import com.fenvoza.framework.data.Q;
import com.fenvoza.schema.ZCSite;

public class SiteUtil {
	public static ZCSite getDAO(long siteID) {
		return new ZCSite().first(new Q("where ID=?", siteID));
	}
}
