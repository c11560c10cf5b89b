// Stands in for the CMS.
package com.fenvoza.schema;

import com.fenvoza.framework.orm.DAO;

public class ZCSite extends DAO<ZCSite> {
	public String getName() {
		return (String) get("Name");
	}
}
