// Stands in for the CMS.
package com.fenvoza.framework.data;

public class DataColumn {
	public final String name;

	public DataColumn(String name, int type) {
		this.name = name;
	}
}
