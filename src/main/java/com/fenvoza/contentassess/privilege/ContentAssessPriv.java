/*
 * Catalog privilege item for content assessment. It counts as a content privilege and is not tied
 * to any content type, since it returns null.
 */
package com.fenvoza.contentassess.privilege;

import com.fenvoza.contentcore.ICatalogPrivItem;

/**
 * 内容评估
 */
public class ContentAssessPriv implements ICatalogPrivItem {

	/**
	 * The UI classes append "." and a catalog ID to this value to check the privilege for one
	 * catalog.
	 */
	public static final String ID = "com.fenvoza.cms.Catalog.Content.Assess";

	public boolean isContentPriv() {
		return true;
	}

	@Override
	public String getContentType() {
		return null;
	}

	public String getExtendItemID() {
		return ID;
	}

	public String getExtendItemName() {
		return "@{Contentassess.ContentPriv.Assess}";
	}

}
