/*
 * Exercises the content-assessment plugin through Host.open, which takes a target and key=value
 * arguments and returns the result as text. Tests score contents with score(), then compare that
 * text or the ZCContentAssess rows read back by scores(). Each test reruns example.sql first, and
 * pluginLoad and errors expect the table to be empty afterwards.
 */
package com.fenvoza.contentassess;

import com.fenvoza.framework.Host;
import com.fenvoza.framework.data.Q;
import org.junit.Before;
import org.junit.Test;

import static com.fenvoza.framework.Host.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ContentAssessTest {
	@Before
	public void start() throws Exception {
		// Set before Host.start because the first query opens the one shared connection from
		// db.url; DB_CLOSE_DELAY=-1 keeps the in-memory database alive for the life of the JVM.
		System.setProperty("db.url", "jdbc:h2:mem:test;DB_CLOSE_DELAY=-1");
		Host.start();
		Q.runScript("example.sql");
	}

	/**
	 * Tabs become spaces, so an empty ModifyUser leaves a trailing space, as in the row for
	 * content 2 in assess.
	 */
	private static String scores() {
		return new Q("select ContentID,Score,ModifyUser from ZCContentAssess order by ID").fetch().toString().replace('\t', ' ');
	}

	/**
	 * Content 1 is scored twice, so in assess only its row shows admin as ModifyUser, and 90.456
	 * comes back as 90.46.
	 */
	private static void score() throws Exception {
		assertEquals("success: Done", open("ContentAssess.assess", "CatalogID=10", "ContentIDs=1,2", "Score=80"));
		open("ContentAssess.assess", "CatalogID=10", "ContentIDs=1,3", "Score=90.456");
	}

	@Test
	public void pluginLoad() {
		assertEquals(4, Host.items.size());
		assertEquals("ContentID Score ModifyUser", scores());
	}

	@Test
	public void bindTree() throws Exception {
		// Photos has another content type, so it is still listed but marked Disabled.
		assertEquals("root: Demo site\nID Name ParentID ContentType Disabled\n10 News 0 Article \n20 Photos 0 Image Disabled",
				open("ContentAssess.bindTree", "ContentType=Article").replace('\t', ' '));
	}

	@Test
	public void bindData() throws Exception {
		score();
		// PageSize=1 returns one row while the total still counts 2.
		assertTrue(open("ContentAssess.bindData", "CatalogID=10", "UserName=alice", "PageSize=1")
				.endsWith("\t80.0\t/contentcore/articlePreview.zhtml?ContentType=Article&ID=2\tNews\ntotal: 2"));
	}

	@Test
	public void assess() throws Exception {
		score();
		assertEquals("ContentID Score ModifyUser\n1 90.46 admin\n2 80.0 \n3 90.46 ", scores());
	}

	@Test
	public void assessForOne() throws Exception {
		open("ContentAssess.assessForOne", "CatalogID=10", "ContentID=3", "Score=60");
		assertEquals("success: Done", open("ContentAssess.assessForOne", "CatalogID=10", "ContentID=3", "Score=70"));
		assertEquals("ContentID Score ModifyUser\n3 70.0 admin", scores());
	}

	@Test
	public void errors() throws Exception {
		assertEquals("fail: Invalid ID", open("ContentAssess.assess", "CatalogID=10", "ContentIDs="));
		assertEquals("fail: No such catalog", open("ContentAssess.assess", "CatalogID=9", "ContentIDs=1"));
		assertEquals("fail: Invalid ID", open("ContentAssess.assessForOne", "CatalogID=10", "ContentID=0"));
		for (String method : new String[] { "assess", "assessForOne" })
			assertEquals("fail: No privilege", open("ContentAssess." + method, "CatalogID=30", "ContentIDs=1", "ContentID=1"));
		// None of the failing calls wrote a row.
		assertEquals("ContentID Score ModifyUser", scores());
	}

	@Test
	public void optionLists() throws Exception {
		assertEquals("ID\tName\nadmin\tadmin\nalice\talice\nbob\tbob", open("ContentAssess.getUserList"));
	}

	@Test
	public void reports() throws Exception {
		score();
		// The average is the total over the count: 170.46 / 2 = 85.23 for alice and 90.46 / 2 =
		// 45.23 for bob, while a zero count gives 0.0.
		assertTrue(open("ContentAssessReport.bindAssessStat").replace('\t', ' ').endsWith("\nalice Alice 0001 ✔ 2 170.46 Editorial 85.23\n"
				+ "bob Bob  ✔ 2 90.46  45.23\nadmin Admin 0001 ✔ 0 0.0 Editorial 0.0\ncarl Carl   0 0.0  0.0"));
		assertTrue(open("ContentAssessReport.bindAssessStatDetail", "UserName=alice").endsWith("\nNews\t0\t0\t0\t0\t0\t0\t0\t0\t1\t1\t0\t2"));
	}

	@Test
	public void statMenu() throws Exception {
		assertTrue(open("StatMenu.getMenu").endsWith("\n2\t0\tContent assessment\t\n3\t2\tContent assessment\tcontentassess/reports/assessStat.zhtml"));
	}

	@Test
	public void pages() throws Exception {
		// A .zhtml target runs each method the page names, in order.
		assertTrue(open("contentassess/assessManage.zhtml", "CatalogID=10").endsWith("\ntotal: 3\n"));
		assertTrue(open("contentassess/reports/assessStat.zhtml", "UserName=bob").contains("Detail\nCatalogName\tCount0"));
	}
}
