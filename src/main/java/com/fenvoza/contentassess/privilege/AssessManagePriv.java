/*
 * Menu privilege for the assessment management menu, with a no-privilege message key shown when
 * access is denied.
 */
package com.fenvoza.contentassess.privilege;

import com.fenvoza.platform.privilege.AbstractMenuPriv;

public class AssessManagePriv extends AbstractMenuPriv {
	public static final String MenuID = "ContentAssess.AssessmentManage";

	public AssessManagePriv() {
		super(MenuID, "@{Platform.Menu.NoPriv}");
	}
}
