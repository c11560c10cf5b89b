// Stands in for the CMS: its own content types.
package com.fenvoza.contentcore.service;

import com.fenvoza.contentcore.IContentType;

import java.util.Arrays;
import java.util.List;

public class ContentTypeService {
	enum Type implements IContentType {
		Article, Image;

		public String getExtendItemID() {
			return name();
		}

		public String getExtendItemName() {
			return name();
		}

		public String getDetailPreviewURL() {
			return "contentcore/" + name().toLowerCase() + "Preview.zhtml";
		}
	}

	public static IContentType getContentType(String id, long siteID) {
		for (Type type : Type.values())
			if (type.name().equals(id))
				return type;
		return null;
	}

	public static List<Type> getAllContentType() {
		return Arrays.asList(Type.values());
	}
}
