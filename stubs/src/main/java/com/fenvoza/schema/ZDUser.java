// Stands in for the CMS.
package com.fenvoza.schema;

import com.fenvoza.framework.orm.DAO;

public class ZDUser extends DAO<ZDUser> {
	public String getUserName() {
		return (String) get("UserName");
	}
}
