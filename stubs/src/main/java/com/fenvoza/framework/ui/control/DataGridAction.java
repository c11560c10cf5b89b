// Stands in for the CMS.
package com.fenvoza.framework.ui.control;

import com.fenvoza.framework.collection.Mapx;
import com.fenvoza.framework.data.DataTable;
import com.fenvoza.framework.data.Q;

public class DataGridAction {
	private final Mapx<String, Object> params;
	private DataTable dt;
	private String total = "";

	public DataGridAction(Mapx<String, Object> params) {
		this.params = params;
	}

	public Mapx<String, Object> getParams() {
		return params;
	}

	public int getPageSize() {
		return params.containsKey("PageSize") ? params.getInt("PageSize") : 10;
	}

	public int getPageIndex() {
		return params.getInt("PageIndex");
	}

	public void setTotal(Q q) {
		total = "\ntotal: " + q.wrap("select count(*) from (", ") t").fetch().getInt(0, 0);
	}

	public void bindData(DataTable dt) {
		this.dt = dt;
	}

	public String toString() {
		return (dt == null ? "nothing bound" : dt) + total;
	}
}
