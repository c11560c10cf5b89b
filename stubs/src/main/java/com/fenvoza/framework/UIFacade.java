// Stands in for the CMS.
package com.fenvoza.framework;

import com.fenvoza.framework.collection.Mapx;
import com.fenvoza.framework.utility.StringUtil;

public class UIFacade {
	public Mapx<String, Object> Request;
	String Response;

	public String $V(String key) {
		return Request.getString(key);
	}

	public long $L(String key) {
		return Request.getLong(key);
	}

	public double $D(String key) {
		return StringUtil.isEmpty($V(key)) ? 0 : Double.parseDouble($V(key));
	}

	public void success(String message) {
		Response = "success: " + message;
	}

	public void fail(String message) {
		Response = "fail: " + message;
	}
}
