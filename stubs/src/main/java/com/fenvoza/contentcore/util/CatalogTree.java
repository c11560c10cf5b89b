// Stands in for the CMS.
package com.fenvoza.contentcore.util;

import com.fenvoza.framework.data.DataTable;
import com.fenvoza.framework.data.Q;

public class CatalogTree {
	private long siteID;
	private long parentID;

	public void setContentType(String contentType) {
	}

	public void setParentID(long parentID) {
		this.parentID = parentID;
	}

	public void setType(String type) {
	}

	public void setSiteID(long siteID) {
		this.siteID = siteID;
	}

	public long getSiteID() {
		return siteID;
	}

	public DataTable loadTreeTable(boolean all) {
		Q q = new Q("select ID,Name,ParentID,ContentType from ZCCatalog where SiteID=?", siteID);
		if (parentID > 0)
			q.append(" and ParentID=?", parentID);
		return q.append(" order by ID").fetch();
	}
}
