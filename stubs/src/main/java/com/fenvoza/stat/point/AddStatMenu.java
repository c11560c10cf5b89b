// Stands in for the CMS.
package com.fenvoza.stat.point;

import com.fenvoza.framework.data.DataTable;

public abstract class AddStatMenu {
	public abstract boolean isUsable();

	public abstract void execute(DataTable dt);
}
