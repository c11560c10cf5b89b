// Stands in for the CMS.
package com.fenvoza.framework.data;

import com.fenvoza.framework.collection.Filter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class DataTable implements Iterable<DataRow> {
	private final List<DataColumn> columns = new ArrayList<DataColumn>();
	private final List<DataRow> rows = new ArrayList<DataRow>();

	public int getRowCount() {
		return rows.size();
	}

	public int getInt(int row, int column) {
		return rows.get(row).getInt(columns.get(column).name);
	}

	public void insertColumn(String name) {
		insertColumn(new DataColumn(name, 1));
	}

	public void insertColumn(DataColumn column) {
		columns.add(column);
	}

	public void insertRow(Object[] values) {
		DataRow dr = new DataRow(this, columns);
		for (int i = 0; i < values.length; i++)
			dr.set(columns.get(i).name, values[i]);
		insertRow(dr);
	}

	public void insertRow(DataRow dr) {
		rows.add(dr);
	}

	public List<DataColumn> getDataColumns() {
		return columns;
	}

	public void sort(String column, String order) {
		rows.sort((a, b) -> ("desc".equals(order) ? -1 : 1) * (a.get(column) instanceof Number
				? Double.compare(a.getDouble(column), b.getDouble(column)) : a.getString(column).compareTo(b.getString(column))));
	}

	public DataTable filter(Filter<DataRow> filter) {
		DataTable dt = new DataTable();
		dt.columns.addAll(columns);
		dt.rows.addAll(rows.stream().filter(filter::filter).collect(Collectors.toList()));
		return dt;
	}

	public Iterator<DataRow> iterator() {
		return rows.iterator();
	}

	public String toString() {
		StringBuilder sb = new StringBuilder(columns.stream().map(dc -> dc.name).collect(Collectors.joining("\t")));
		for (DataRow dr : rows)
			sb.append('\n').append(columns.stream().map(dc -> Objects.toString(dr.get(dc.name), "")).collect(Collectors.joining("\t")));
		return sb.toString();
	}
}
