// Stands in for the CMS.
package com.fenvoza.contentcore;

public interface IContentType {
	String getExtendItemID();

	String getExtendItemName();

	String getDetailPreviewURL();
}
