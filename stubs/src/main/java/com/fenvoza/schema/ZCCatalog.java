// Stands in for the CMS.
package com.fenvoza.schema;

import com.fenvoza.framework.orm.DAO;

public class ZCCatalog extends DAO<ZCCatalog> {
	public long getID() {
		return (Long) get("ID");
	}

	public long getSiteID() {
		return (Long) get("SiteID");
	}

	public String getName() {
		return (String) get("Name");
	}

	public String getContentType() {
		return (String) get("ContentType");
	}
}
