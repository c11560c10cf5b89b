// Stands in for the CMS: a row of the table named as the class, keyed by ID.
package com.fenvoza.framework.orm;

import com.fenvoza.framework.data.DataRow;
import com.fenvoza.framework.data.Q;
import com.fenvoza.framework.data.Transaction;

import java.util.Map;
import java.util.TreeMap;

public class DAO<T extends DAO<T>> {
	final Map<String, Object> values = new TreeMap<String, Object>(String.CASE_INSENSITIVE_ORDER);

	protected Object get(String column) {
		return values.get(column);
	}

	protected void set(String column, Object value) {
		values.put(column, value);
	}

	public DAOSet<T> fetch(Q q) {
		return query(q);
	}

	public DAOSet<T> query(Q q) {
		DAOSet<T> set = new DAOSet<T>();
		for (DataRow dr : q.wrap("select * from " + getClass().getSimpleName() + " ", "").fetch()) {
			try {
				set.add((T) getClass().newInstance());
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
			set.get(set.size() - 1).values.putAll(dr);
		}
		return set;
	}

	public Q toQ(int type) {
		String sql = (type == 1 ? "insert into " : "update ") + getClass().getSimpleName() + " set " + String.join("=?,", values.keySet()) + "=?";
		return type == 1 ? new Q(sql, values.values().toArray()) : new Q(sql + " where ID=?", values.values().toArray()).add(get("ID"));
	}

	public T first(Q q) {
		DAOSet<T> set = query(q);
		return set.isEmpty() ? null : set.get(0);
	}

	public boolean insert() {
		return save(1);
	}

	public boolean update() {
		return save(2);
	}

	private boolean save(int type) {
		Transaction trans = new Transaction();
		trans.add(this, type);
		return trans.commit();
	}
}
