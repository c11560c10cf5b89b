// Stands in for the CMS.
package com.fenvoza.contentcore.util;

import com.fenvoza.framework.data.Q;
import com.fenvoza.schema.ZCCatalog;

public class CatalogUtil {
	public static ZCCatalog getDAO(long id) {
		return getDAO(String.valueOf(id));
	}

	public static ZCCatalog getDAO(String id) {
		return new ZCCatalog().first(new Q("where ID=?", id));
	}
}
