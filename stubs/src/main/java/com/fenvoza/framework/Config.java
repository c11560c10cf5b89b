// Stands in for the CMS: the setting cms.contextPath.
package com.fenvoza.framework;

public class Config {
	public static String getContextPath() {
		return System.getProperty("cms.contextPath", "/");
	}
}
