// Stands in for the CMS: JDBC on the setting db.url.
package com.fenvoza.framework.data;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Q {
	static Connection conn;
	private final StringBuilder sql;
	private final List<Object> params = new ArrayList<Object>();

	public Q(String sql, Object... params) {
		this.sql = new StringBuilder(sql);
		add(params);
	}

	public static void runScript(String file) {
		new Q("runscript from '" + file + "'").fetch();
	}

	public Q append(String sql, Object... params) {
		this.sql.append(sql);
		return add(params);
	}

	public Q add(Object... params) {
		this.params.addAll(Arrays.asList(params));
		return this;
	}

	public Q wrap(String before, String after) {
		return new Q(before + sql + after, params.toArray());
	}

	public DataTable fetch() {
		try {
			if (conn == null)
				conn = DriverManager.getConnection(System.getProperty("db.url", "jdbc:h2:./data/cms") + ";DATABASE_TO_UPPER=FALSE;CASE_INSENSITIVE_IDENTIFIERS=TRUE");
			PreparedStatement ps = conn.prepareStatement(sql.toString());
			for (int i = 0; i < params.size(); i++)
				ps.setObject(i + 1, params.get(i));
			DataTable dt = new DataTable();
			if (ps.execute()) {
				ResultSet rs = ps.getResultSet();
				int count = rs.getMetaData().getColumnCount();
				for (int i = 1; i <= count; i++)
					dt.insertColumn(rs.getMetaData().getColumnLabel(i));
				while (rs.next()) {
					Object[] values = new Object[count];
					for (int i = 0; i < count; i++)
						values[i] = rs.getObject(i + 1);
					dt.insertRow(values);
				}
			}
			ps.close();
			return dt;
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}

	public DataTable executePagedDataTable(int pageSize, int pageIndex) {
		return wrap("", " limit " + pageSize + " offset " + pageSize * pageIndex).fetch();
	}
}
