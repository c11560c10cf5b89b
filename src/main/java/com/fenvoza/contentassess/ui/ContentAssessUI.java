/*
 * Handles the content assessment screens. bindTree shows the catalogs the user may assess, and
 * bindData fills the content grid through ContentAssessBL. The assess and assessForOne methods
 * save a score for several contents or for one, updating an existing assessment or inserting a new
 * one. Both check the per-catalog privilege, built from ContentAssessPriv.ID plus the catalog ID,
 * before writing anything. getContentTypes and getUserList supply the dropdown lists for the
 * filters.
 */
package com.fenvoza.contentassess.ui;

import com.fenvoza.contentassess.bl.ContentAssessBL;
import com.fenvoza.contentassess.privilege.ContentAssessPriv;
import com.fenvoza.contentcore.IContentType;
import com.fenvoza.contentcore.bl.SiteBL;
import com.fenvoza.contentcore.service.ContentTypeService;
import com.fenvoza.contentcore.util.CatalogTree;
import com.fenvoza.contentcore.util.CatalogUtil;
import com.fenvoza.contentcore.util.SiteUtil;
import com.fenvoza.framework.UIFacade;
import com.fenvoza.framework.User;
import com.fenvoza.framework.annotation.Alias;
import com.fenvoza.framework.annotation.Priv;
import com.fenvoza.framework.collection.Filter;
import com.fenvoza.framework.collection.Mapx;
import com.fenvoza.framework.data.DataRow;
import com.fenvoza.framework.data.DataTable;
import com.fenvoza.framework.data.Q;
import com.fenvoza.framework.data.Transaction;
import com.fenvoza.framework.i18n.Lang;
import com.fenvoza.framework.orm.DAOSet;
import com.fenvoza.framework.security.PrivCheck;
import com.fenvoza.framework.ui.control.DataGridAction;
import com.fenvoza.framework.ui.control.TreeAction;
import com.fenvoza.framework.utility.NumberUtil;
import com.fenvoza.framework.utility.ObjectUtil;
import com.fenvoza.framework.utility.StringUtil;
import com.fenvoza.platform.util.NoUtil;
import com.fenvoza.schema.ZCCatalog;
import com.fenvoza.schema.ZCContentAssess;
import com.fenvoza.schema.ZDUser;

import java.util.Date;

/**
 * 内容评估管理UI
 */
@Alias("ContentAssess")
public class ContentAssessUI extends UIFacade {

	/**
	 * 绑定目录数据
	 * 
	 * @param ta
	 */
	@Priv
	public void bindTree(TreeAction ta) {
		CatalogTree ct = new CatalogTree();
		ct.setContentType(ta.getParam("ContentType"));
		ct.setParentID($L("ParentID"));
		ct.setType(ta.getParam("Type"));
		long siteID = $L("SiteID");
		// A missing SiteID parameter reads as 0, which falls back to the current site.
		if (ObjectUtil.empty(siteID)) {
			ct.setSiteID(SiteBL.getCurrentSite());
		} else
			ct.setSiteID(siteID);
		DataTable dt = ct.loadTreeTable(false);
		// Keeps only the catalogs whose per-catalog assessment privilege the user holds.
		dt = dt.filter(new Filter<DataRow>() {
			public boolean filter(DataRow dr) {
				return PrivCheck.check(ContentAssessPriv.ID + "." + dr.getString("ID"));
			}
		});
		dt.insertColumn("Disabled");
		// 将除当前选中的栏目类型之外的栏目置灰
		for (DataRow dr : dt) {
			// A row is greyed out only when a content type was requested and the row's type
			// differs from it. Without a requested type, every row stays enabled.
			if (StringUtil.isNotNull(ta.getParam("ContentType"))) {
				if (!dr.getString("ContentType").equals(ta.getParam("ContentType"))) {
					dr.set("Disabled", "Disabled");
				}
			}
		}
		ta.setRootText(SiteUtil.getDAO(ct.getSiteID()).getName());
		ta.bindData(dt);
	}

	/**
	 * 绑定内容数据
	 * 
	 * @param dga
	 */
	@Priv
	public void bindData(DataGridAction dga) {
		// No catalog, or an unknown one, leaves the grid unbound.
		long catalogID = $L("CatalogID");
		if (catalogID == 0)
			return;
		ZCCatalog catalog = CatalogUtil.getDAO(catalogID);
		if (catalog == null)
			return;
		Mapx<String, Object> params = new Mapx<String, Object>();
		params.put("Query", $V("Query"));
		// Later puts overwrite earlier ones, so request values win over grid params, and both win
		// over the Query value set first.
		params.putAll(dga.getParams());
		params.putAll(Request);
		IContentType contentType = ContentTypeService.getContentType(catalog.getContentType(), catalog.getSiteID());
		ContentAssessBL.loadContents(dga, params, contentType);
	}

	/**
	 * 批量评估，已评估过的内容更新分数，在同一事务中提交
	 */
	@Priv
	public void assess() {
		String ids = $V("ContentIDs");
		double score = $D("Score");
		if (StringUtil.isEmpty(ids)) {
			fail(Lang.get("Common.InvalidID"));
			return;
		}
		// The score is formatted to at most two decimals and stored as a string.
		String formatScore = NumberUtil.format(score, "###.##");
		long catalogid = $L("CatalogID");
		ZCCatalog catalog = CatalogUtil.getDAO(catalogid);
		if (catalog == null) {
			fail(Lang.get("Contentassess.Assess.NoCatalogInfo"));
			return;
		}
		if (!PrivCheck.check(ContentAssessPriv.ID + "." + catalog.getID())) {
			fail(Lang.get("Platform.Menu.NoPriv"));
			return;
		}
		Transaction trans = new Transaction();
		// The IDs are comma-separated.
		String[] idArr = StringUtil.splitEx(ids, ",");
		if (idArr != null && idArr.length > 0) {
			for (String id : idArr) {
				ZCContentAssess assess = new ZCContentAssess();
				// Newest record first, so when duplicates exist only the one with the highest ID
				// is updated.
				Q qb = new Q("where ContentID=? and CatalogID=? and ContentType=? and SiteID=? order by ID desc");
				qb.add(id, catalog.getID(), catalog.getContentType(), catalog.getSiteID());
				DAOSet<ZCContentAssess> assessSet = assess.fetch(qb);
				if (assessSet != null && assessSet.size() > 0) { // 之前评估过，则更新
					assess = assessSet.get(0);
					assess.setScore(formatScore);
					assess.setModifyTime(new Date());
					assess.setModifyUser(User.getUserName());
					// The change is only queued here. Nothing is written until the commit below.
					trans.add(assess, 2);
				} else {// 未评估过，新增
					assess.setContentID(id);
					assess.setCatalogID(catalog.getID());
					assess.setContentType(catalog.getContentType());
					assess.setSiteID(catalog.getSiteID());
					// The new ID is drawn from the ZCContentAssessID counter.
					assess.setID(NoUtil.getMaxID("ZCContentAssessID"));
					assess.setScore(formatScore);
					assess.setAddTime(new Date());
					assess.setAddUser(User.getUserName());
					trans.add(assess, 1);
				}
			}
			// All queued updates and inserts are committed together, so either every content gets
			// the score or none does.
			if (trans.commit()) {
				success(Lang.get("Common.ExecuteSuccess"));
			} else {
				fail(Lang.get("Common.ExecuteFailed"));
			}
		}
	}

	/**
	 * 单个评估方法
	 */
	@Priv
	public void assessForOne() {
		long id = $L("ContentID");
		double score = $D("Score");
		if (id == 0) {
			fail(Lang.get("Common.InvalidID"));
			return;
		}
		String formatScore = NumberUtil.format(score, "###.##");
		long catalogid = $L("CatalogID");
		ZCCatalog catalog = CatalogUtil.getDAO(catalogid);
		if (catalog == null) {
			fail(Lang.get("Contentassess.Assess.NoCatalogInfo"));
			return;
		}
		if (!PrivCheck.check(ContentAssessPriv.ID + "." + catalog.getID())) {
			fail(Lang.get("Platform.Menu.NoPriv"));
			return;
		}
		// Same lookup as in assess, but the write happens at once through update or insert,
		// without a transaction.
		ZCContentAssess assess = new ZCContentAssess();
		Q qb = new Q("where ContentID=? and CatalogID=? and ContentType=? and SiteID=? order by ID desc");
		qb.add(id, catalog.getID(), catalog.getContentType(), catalog.getSiteID());
		DAOSet<ZCContentAssess> assessSet = assess.fetch(qb);
		if (assessSet != null && assessSet.size() > 0) { // 之前评估过，则更新，否则新增
			assess = assessSet.get(0);
			assess.setScore(formatScore);
			assess.setModifyTime(new Date());
			assess.setModifyUser(User.getUserName());
			if (assess.update()) {
				success(Lang.get("Common.ExecuteSuccess"));
			} else {
				fail(Lang.get("Common.ExecuteFailed"));
			}
		} else {
			assess.setContentID(id);
			assess.setCatalogID(catalog.getID());
			assess.setContentType(catalog.getContentType());
			assess.setSiteID(catalog.getSiteID());
			assess.setID(NoUtil.getMaxID("ZCContentAssessID"));
			assess.setScore(formatScore);
			assess.setAddTime(new Date());
			assess.setAddUser(User.getUserName());
			if (assess.insert()) {
				success(Lang.get("Common.ExecuteSuccess"));
			} else {
				fail(Lang.get("Common.ExecuteFailed"));
			}
		}
	}

	/**
	 * 用于绑定内容类型
	 * 
	 * @return
	 */
	@Priv
	public DataTable getContentTypes() {
		DataTable dt = new DataTable();
		dt.insertColumn("ID");
		dt.insertColumn("Name");
		// Each registered content type gives one row, whose ID is its extend item ID, the value
		// filtered on as ContentType.
		for (IContentType ct : ContentTypeService.getAllContentType()) {
			dt.insertRow(new Object[] { ct.getExtendItemID(), ct.getExtendItemName() });
		}
		return dt;
	}

	/**
	 * 用于绑定启用状态的用户
	 * 
	 * @return
	 */
	@Priv
	public DataTable getUserList() {
		// Only users with Status 'Y' are listed. The user name is used for both ID and Name
		// because the content filters compare AddUser with the user name.
		DAOSet<ZDUser> userSet = new ZDUser().query(new Q("where Status='Y'"));
		DataTable dt = new DataTable();
		dt.insertColumn("ID");
		dt.insertColumn("Name");
		if (userSet != null && userSet.size() > 0) {
			for (ZDUser user : userSet) {
				dt.insertRow(new Object[] { user.getUserName(), user.getUserName() });
			}
			return dt;
		}
		return dt;
	}
}
