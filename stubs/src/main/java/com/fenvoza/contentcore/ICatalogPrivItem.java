// Stands in for the CMS.
package com.fenvoza.contentcore;

public interface ICatalogPrivItem {
	boolean isContentPriv();

	String getContentType();

	String getExtendItemID();

	String getExtendItemName();
}
