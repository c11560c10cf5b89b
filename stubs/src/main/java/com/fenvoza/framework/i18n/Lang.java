// Stands in for the CMS.
package com.fenvoza.framework.i18n;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Properties;

public class Lang {
	private static final Properties texts = new Properties();

	public static void load(String resource) throws IOException {
		texts.load(new InputStreamReader(Lang.class.getClassLoader().getResourceAsStream(resource), "UTF-8"));
	}

	public static String get(String key) {
		return texts.getProperty(key, key);
	}
}
