/*
 * Adds the content assessment statistics entry to a statistics menu table, as a parent row plus a
 * child row that links to the report page.
 */
package com.fenvoza.contentassess.action;

import com.fenvoza.framework.data.DataTable;
import com.fenvoza.framework.i18n.Lang;
import com.fenvoza.stat.point.AddStatMenu;

public class AddStatMenuAction extends AddStatMenu {
	public boolean isUsable() {
		return true;
	}

	public void execute(DataTable dt) {
		int id = dt.getInt(dt.getRowCount() - 1, 0);
		// New rows take the IDs after the last row's ID in column 0. pid is the first new ID, so
		// the second row hangs under the first: a last ID of 12 gives row 13 with parent 0 and row
		// 14 with parent 13.
		int pid = id + 1;
		dt.insertRow(new Object[] { ++id, 0, Lang.get("Stat.ContentAssessStat"), "" });
		dt.insertRow(new Object[] { ++id, pid, Lang.get("Stat.ContentAssessStat"),
				"contentassess/reports/assessStat.zhtml" });
	}
}
