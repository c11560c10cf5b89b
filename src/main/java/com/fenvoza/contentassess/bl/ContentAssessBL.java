/*
 * Loads the published contents of one catalog into a paged grid, each with its assessment score
 * for the given content type. The SQL is built from the request parameters, a total count is set
 * on the grid, and one page is fetched. Each row then gets a preview link and the catalog name
 * before the table is bound.
 */
package com.fenvoza.contentassess.bl;

import com.fenvoza.contentcore.IContentType;
import com.fenvoza.contentcore.util.CatalogUtil;
import com.fenvoza.framework.Config;
import com.fenvoza.framework.collection.Mapx;
import com.fenvoza.framework.data.DataRow;
import com.fenvoza.framework.data.DataTable;
import com.fenvoza.framework.data.Q;
import com.fenvoza.framework.ui.control.DataGridAction;
import com.fenvoza.framework.utility.DateUtil;
import com.fenvoza.framework.utility.StringUtil;
import com.fenvoza.schema.ZCCatalog;

public class ContentAssessBL {
	/**
	 * Returns without binding anything when the catalog can't be found or no content type is
	 * given, so the grid keeps whatever it had.
	 */
	public static void loadContents(DataGridAction dga, Mapx<String, Object> params, IContentType contenttype) {
		ZCCatalog catalog = CatalogUtil.getDAO(params.getString("CatalogID"));
		if (catalog == null)
			return;
		if (contenttype == null) {
			return;
		}
		// The subquery gives a null Score for content that has never been assessed. Only contents
		// with status 30 are listed.
		Q qb = new Q(
				"select c.ID,c.Title,c.SiteID,c.CatalogID,c.AddUser,c.PublishDate,(select s.Score from ZCContentAssess s where s.ContentID=c.ID and s.CatalogID=c.CatalogID and s.SiteID=c.SiteID and s.ContentType='"
						+ contenttype.getExtendItemID() + "') as Score from ZCContent c where c.Status=30");
		qb.append(" and c.CatalogID=?", catalog.getID());
		qb.append(" and c.SiteID=?", catalog.getSiteID());
		String keyword = params.getString("Query");
		if (StringUtil.isNotEmpty(keyword)) {
			qb.append(" and c.Title like ?", "%" + keyword + "%");
		}
		String startDate = params.getString("StartDate");
		if (StringUtil.isNotEmpty(startDate)) {
			qb.append(" and c.PublishDate>?", DateUtil.parse(startDate, "yyyy-MM-dd HH:mm:ss"));
		}
		String endDate = params.getString("EndDate");
		if (StringUtil.isNotEmpty(endDate)) {
			// One day is added to the parsed end date and the comparison is strict. An end value
			// at midnight therefore includes every item published during that day.
			qb.append(" and c.PublishDate<?",
					DateUtil.addDay(DateUtil.parse(endDate, "yyyy-MM-dd HH:mm:ss"), 1));
		}
		String addUser = params.getString("UserName");
		if (StringUtil.isNotEmpty(addUser)) {
			qb.append(" and c.AddUser=?", addUser);
		}

		// Excludes contents whose contribute flag is 'Y'. A null flag counts as not contributed.
		qb.append(" and (c.ContributeFlag is null or c.ContributeFlag<>'Y')");

		qb.append(" order by c.PublishDate desc,c.ID desc");

		// The total must be set from the query before the page fetch, so the grid can work out its
		// page count from the same conditions.
		dga.setTotal(qb);
		DataTable dt = qb.executePagedDataTable(dga.getPageSize(), dga.getPageIndex());
		if (dt != null) {
			dt.insertColumn("PreviewURL");
			dt.insertColumn("CatalogName");
			if (dt.getRowCount() > 0) {
				for (DataRow dr : dt) {
					// The link is built from the context path, the content type's preview path,
					// its extend item ID and the row's content ID.
					dr.set("PreviewURL", Config.getContextPath() + contenttype.getDetailPreviewURL() + "?ContentType="
							+ contenttype.getExtendItemID() + "&ID=" + dr.getString("ID"));
					dr.set("CatalogName", catalog.getName());
				}
			}
			dga.bindData(dt);
		}
	}
}
