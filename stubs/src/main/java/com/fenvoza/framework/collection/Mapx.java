// Stands in for the CMS.
package com.fenvoza.framework.collection;

import com.fenvoza.framework.utility.StringUtil;

import java.util.LinkedHashMap;

public class Mapx<K, V> extends LinkedHashMap<K, V> {
	public String getString(Object key) {
		return get(key) == null ? null : get(key).toString();
	}

	public long getLong(Object key) {
		return StringUtil.isEmpty(getString(key)) ? 0 : Long.parseLong(getString(key));
	}

	public int getInt(Object key) {
		return (int) getLong(key);
	}
}
