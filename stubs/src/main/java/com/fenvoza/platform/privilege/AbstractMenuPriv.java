// Stands in for the CMS.
package com.fenvoza.platform.privilege;

public abstract class AbstractMenuPriv {
	public AbstractMenuPriv(String menuID, String name) {
	}
}
