// Stands in for the CMS: the setting cms.user.
package com.fenvoza.framework;

public class User {
	public static String getUserName() {
		return System.getProperty("cms.user", "admin");
	}
}
