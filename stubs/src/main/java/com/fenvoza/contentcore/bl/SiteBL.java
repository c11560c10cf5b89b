// Stands in for the CMS: the setting cms.site.
package com.fenvoza.contentcore.bl;

public class SiteBL {
	public static long getCurrentSite() {
		return Long.getLong("cms.site", 1);
	}
}
