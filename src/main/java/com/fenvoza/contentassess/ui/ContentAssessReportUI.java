/*
 * Builds two report grids of assessment scores for the current site. bindAssessStat lists every
 * user with their published count, total score and average score, sorted by average.
 * bindAssessStatDetail takes one user and counts that user's scores in ten-point buckets per
 * catalog, using getAssessDetail to query and bucket the raw scores.
 */
package com.fenvoza.contentassess.ui;

import com.fenvoza.contentcore.bl.SiteBL;
import com.fenvoza.contentcore.util.CatalogUtil;
import com.fenvoza.framework.UIFacade;
import com.fenvoza.framework.annotation.Alias;
import com.fenvoza.framework.annotation.Priv;
import com.fenvoza.framework.collection.Mapx;
import com.fenvoza.framework.data.DataColumn;
import com.fenvoza.framework.data.DataRow;
import com.fenvoza.framework.data.DataTable;
import com.fenvoza.framework.data.Q;
import com.fenvoza.framework.ui.control.DataGridAction;
import com.fenvoza.framework.utility.DateUtil;
import com.fenvoza.framework.utility.ObjectUtil;
import com.fenvoza.framework.utility.StringUtil;
import com.fenvoza.platform.code.YesOrNo;
import com.fenvoza.platform.util.PlatformCache;
import com.fenvoza.schema.ZCCatalog;
import com.fenvoza.schema.ZDBranch;

import java.util.Map;

@Alias("ContentAssessReport")
public class ContentAssessReportUI extends UIFacade {

	/**
	 * 绑定用户评估数据
	 * 
	 * @param dga
	 */
	@Priv
	public void bindAssessStat(DataGridAction dga) {

		// Every filter is optional except the current site. Empty strings and a catalog ID of 0 or
		// less add no condition.
		long siteID = SiteBL.getCurrentSite();
		String contentType = $V("ContentType");
		long catalogID = $L("CatalogID");
		String startDate = $V("StartDate");
		String endDate = $V("EndDate");

		Q q = new Q("select U.UserName,U.RealName,U.BranchInnerCode,U.Status,R.PublishedCount,R.SumScore");
		// sum(1) counts the content rows in each AddUser group, which gives the published count.
		q.append(" from ZDUser U left join (select C.AddUser,sum(1) as PublishedCount,sum(CA.Score) as SumScore from ZCContent C");
		// A left join keeps published contents that have no assessment. They add 1 to the count
		// but a null score, so an unassessed item lowers the average.
		q.append(" left join ZCContentAssess CA on CA.ContentID=C.ID");
		q.append(" where C.SiteID=? and C.CopyType<=1 and (C.ContributeFlag is null or C.ContributeFlag<>'Y') and C.Status=?", siteID, 30);

		if (StringUtil.isNotEmpty(contentType)) {
			q.append(" and C.ContentTypeID=?", contentType);
		}
		if (catalogID > 0) {
			q.append(" and C.CatalogID=?", catalogID);
		}
		if (StringUtil.isNotEmpty(startDate)) {
			q.append(" and C.PublishDate>=?", DateUtil.parse(startDate, "yyyy-MM-dd HH:mm:ss"));
		}
		if (StringUtil.isNotEmpty(endDate)) {
			q.append(" and C.PublishDate<=?", DateUtil.parse(endDate, "yyyy-MM-dd HH:mm:ss"));
		}

		// The grouped result is left-joined onto the users, so users with nothing published still
		// appear with null count and score.
		q.append(" group by C.AddUser) R on R.AddUser = U.UserName");
		DataTable dt = q.fetch();
		dt.insertColumn("BranchName");
		dt.insertColumn(new DataColumn("AvgScore", 5));
		for (DataRow dr : dt) {
			int publishedCount = dr.getInt("PublishedCount");
			double sumScore = dr.getDouble("SumScore");
			double avgScore = 0;
			// The values read through getInt and getDouble are written back into the row, so the
			// grid shows these values instead of the raw query columns.
			dr.set("PublishedCount", publishedCount);
			dr.set("SumScore", sumScore);
			// The guard keeps the average at 0 when the count is 0. For example, a total of 170
			// over 2 contents gives an average of 85.
			if (publishedCount > 0) {
				avgScore = sumScore / publishedCount;
			}
			dr.set("AvgScore", avgScore);

			// 绑定部门
			ZDBranch schema = PlatformCache.getBranch(dr.getString("BranchInnerCode"));
			// Rows whose branch code has no cached branch keep an empty BranchName.
			if (!ObjectUtil.empty(schema))
				dr.set("BranchName", schema.getName());
		}
		// Sorting happens only after every AvgScore is computed, because the average is not a
		// query column.
		dt.sort("AvgScore", "desc");
		YesOrNo.decodeYesOrNoIcon(dt, "Status", false);
		dga.bindData(dt);
	}

	@Priv
	public void bindAssessStatDetail(DataGridAction dga) {
		Mapx<Long, Mapx<String, Integer>> datas = getAssessDetail(Request);

		DataTable dt = new DataTable();
		dt.insertColumn("CatalogName");
		// Eleven count columns, Count0 to Count10, match the buckets filled in getAssessDetail.
		for (int i = 0; i <= 10; i++) {
			dt.insertColumn(new DataColumn("Count" + i, 8));
		}
		dt.insertColumn(new DataColumn("SumCount", 8));

		for (Map.Entry<Long, Mapx<String, Integer>> data : datas.entrySet()) {
			long catalogID = data.getKey();
			Mapx<String, Integer> counts = data.getValue();
			DataRow dr = new DataRow(dt, dt.getDataColumns());
			ZCCatalog catalog = CatalogUtil.getDAO(catalogID);
			if (catalog != null) {
				dr.set("CatalogName", catalog.getName());
			}
			int sumCount = 0;
			// A catalog that has no scores in a bucket gets that count through getInt on the
			// missing key. SumCount adds up all eleven buckets.
			for (int i = 0; i <= 10; i++) {
				String countKey = "Count" + i;
				int count = counts.getInt(countKey);
				sumCount += count;
				dr.set(countKey, count);
			}
			dr.set("SumCount", sumCount);
			dt.insertRow(dr);
		}

		// Catalogs with the most assessed contents are listed first.
		dt.sort("SumCount", "desc");
		dga.bindData(dt);
	}

	private Mapx<Long, Mapx<String, Integer>> getAssessDetail(Mapx<String, Object> param) {
		Mapx<Long, Mapx<String, Integer>> datas = new Mapx<Long, Mapx<String, Integer>>();
		long siteID = SiteBL.getCurrentSite();
		String userName = param.getString("UserName");
		String contentType = param.getString("ContentType");
		long catalogID = param.getLong("CatalogID");
		String startDate = param.getString("StartDate");
		String endDate = param.getString("EndDate");
		// The query starts from the assessment table, so only assessed contents are counted here,
		// unlike the count in bindAssessStat.
		Q qb = new Q("SELECT C.CatalogID,CA.Score from ZCContentAssess CA left join ZCContent C on C.ID=CA.ContentID");
		qb.append(" where C.SiteID=? and C.CopyType<=1 and (C.ContributeFlag is null or C.ContributeFlag<>'Y') and C.Status=?", siteID, 30);
		// The user condition is always added, so this detail needs a UserName parameter for the
		// rows of that user.
		qb.append(" and C.AddUser=?", userName);

		if (StringUtil.isNotEmpty(contentType)) {
			qb.append(" and C.ContentTypeID=?", contentType);
		}
		if (catalogID != 0) {
			qb.append(" and C.CatalogID=?", catalogID);
		}
		if (StringUtil.isNotEmpty(startDate)) {
			qb.append(" and C.PublishDate>=?", DateUtil.parse(startDate, "yyyy-MM-dd HH:mm:ss"));
		}
		if (StringUtil.isNotEmpty(endDate)) {
			qb.append(" and C.PublishDate<=?", DateUtil.parse(endDate, "yyyy-MM-dd HH:mm:ss"));
		}
		DataTable dt = qb.fetch();
		for (DataRow dr : dt) {
			long id = dr.getLong("CatalogID");
			double score = dr.getDouble("Score");
			Mapx<String, Integer> data = datas.get(id);
			if (data == null) {
				data = new Mapx<String, Integer>();
				datas.put(id, data);
			}
			// Bucket i holds scores from i*10 up to but not including (i+1)*10. A score of 85 goes
			// to Count8 and 100 goes to Count10. Scores below 0 or at 110 and above fall into no
			// bucket.
			for (int i = 0; i <= 10; i++) {
				String countKey = "Count" + i;
				if (score >= i * 10 && score < (i + 1) * 10) {
					int count = data.getInt(countKey);
					count++;
					data.put(countKey, count);
				}
			}
		}
		return datas;
	}
}
