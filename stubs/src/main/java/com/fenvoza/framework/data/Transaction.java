// Stands in for the CMS: one JDBC transaction.
package com.fenvoza.framework.data;

import com.fenvoza.framework.orm.DAO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class Transaction {
	private final List<Q> list = new ArrayList<Q>();

	public void add(DAO<?> dao, int type) {
		list.add(dao.toQ(type));
	}

	public boolean commit() {
		try {
			Q.conn.setAutoCommit(false);
			try {
				for (Q q : list)
					q.fetch();
				Q.conn.commit();
				return true;
			} catch (RuntimeException e) {
				Q.conn.rollback();
				return false;
			} finally {
				Q.conn.setAutoCommit(true);
			}
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}
}
