// Stands in for the CMS.
package com.fenvoza.framework.extend.plugin;

public abstract class AbstractPlugin {
	public abstract void start() throws PluginException;

	public abstract void stop() throws PluginException;
}
