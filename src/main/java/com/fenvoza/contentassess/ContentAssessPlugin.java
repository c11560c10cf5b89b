/*
 * Plugin entry point whose start and stop hooks are both empty, so nothing happens on load or
 * unload.
 */
package com.fenvoza.contentassess;

import com.fenvoza.framework.extend.plugin.AbstractPlugin;
import com.fenvoza.framework.extend.plugin.PluginException;

public class ContentAssessPlugin extends AbstractPlugin {
	public void start() throws PluginException {
	}

	public void stop() throws PluginException {
	}
}
