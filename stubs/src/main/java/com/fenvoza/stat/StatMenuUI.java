// Stands in for the CMS: its stat menu.
package com.fenvoza.stat;

import com.fenvoza.framework.Host;
import com.fenvoza.framework.UIFacade;
import com.fenvoza.framework.annotation.Alias;
import com.fenvoza.framework.data.DataTable;
import com.fenvoza.framework.data.Q;
import com.fenvoza.stat.point.AddStatMenu;

@Alias("StatMenu")
public class StatMenuUI extends UIFacade {
	public DataTable getMenu() {
		DataTable dt = new Q("select 1 as ID,0 as ParentID,'Site visits' as Name,'stat/siteVisit.zhtml' as URL").fetch();
		for (Object item : Host.items)
			if (item instanceof AddStatMenu && ((AddStatMenu) item).isUsable())
				((AddStatMenu) item).execute(dt);
		return dt;
	}
}
