// Stands in for the CMS: grants kept in ZDUserPriv.
package com.fenvoza.framework.security;

import com.fenvoza.framework.User;
import com.fenvoza.framework.data.Q;

public class PrivCheck {
	public static boolean check(String priv) {
		return new Q("select count(*) from ZDUserPriv where UserName=? and Priv=?", User.getUserName(), priv).fetch()
				.getInt(0, 0) > 0;
	}
}
