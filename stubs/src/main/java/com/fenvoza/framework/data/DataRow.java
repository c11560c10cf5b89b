// Stands in for the CMS.
package com.fenvoza.framework.data;

import java.math.BigDecimal;
import java.util.List;
import java.util.TreeMap;

public class DataRow extends TreeMap<String, Object> {
	public DataRow(DataTable dt, List<DataColumn> columns) {
		super(String.CASE_INSENSITIVE_ORDER);
	}

	public void set(String column, Object value) {
		put(column, value);
	}

	public String getString(String column) {
		return get(column) == null ? null : get(column).toString();
	}

	private Number getNumber(String column) {
		Object v = get(column);
		return v == null ? 0 : v instanceof Number ? (Number) v : new BigDecimal(v.toString());
	}

	public int getInt(String column) {
		return getNumber(column).intValue();
	}

	public long getLong(String column) {
		return getNumber(column).longValue();
	}

	public double getDouble(String column) {
		return getNumber(column).doubleValue();
	}
}
