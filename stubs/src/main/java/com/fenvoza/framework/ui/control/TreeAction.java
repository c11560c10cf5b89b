// Stands in for the CMS.
package com.fenvoza.framework.ui.control;

import com.fenvoza.framework.collection.Mapx;

public class TreeAction extends DataGridAction {
	private String rootText;

	public TreeAction(Mapx<String, Object> params) {
		super(params);
	}

	public String getParam(String key) {
		return getParams().getString(key);
	}

	public void setRootText(String text) {
		rootText = text;
	}

	public String toString() {
		return "root: " + rootText + "\n" + super.toString();
	}
}
