/*
 * Builds one content-assessment record through setters only: each passes its argument unchanged to
 * the inherited DAO set, keyed by a column name that matches the setter, and no getters are
 * declared here.
 */
package com.fenvoza.schema;

import com.fenvoza.framework.orm.DAO;

import java.util.Date;

public class ZCContentAssess extends DAO<ZCContentAssess> {
	public void setID(long iD) {
		set("ID", iD);
	}

	/**
	 * Unlike the other ID setters, this takes an Object rather than a long, so the value is stored
	 * with whatever type the caller passes.
	 */
	public void setContentID(Object contentID) {
		set("ContentID", contentID);
	}

	public void setCatalogID(long catalogID) {
		set("CatalogID", catalogID);
	}

	public void setSiteID(long siteID) {
		set("SiteID", siteID);
	}

	public void setContentType(String contentType) {
		set("ContentType", contentType);
	}

	public void setScore(String score) {
		set("Score", score);
	}

	public void setAddUser(String addUser) {
		set("AddUser", addUser);
	}

	public void setAddTime(Date addTime) {
		set("AddTime", addTime);
	}

	public void setModifyUser(String modifyUser) {
		set("ModifyUser", modifyUser);
	}

	public void setModifyTime(Date modifyTime) {
		set("ModifyTime", modifyTime);
	}
}
