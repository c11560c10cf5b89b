// Stands in for the CMS.
package com.fenvoza.schema;

import com.fenvoza.framework.orm.DAO;

public class ZDBranch extends DAO<ZDBranch> {
	public String getName() {
		return (String) get("Name");
	}
}
