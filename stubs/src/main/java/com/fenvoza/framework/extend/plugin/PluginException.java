// Stands in for the CMS.
package com.fenvoza.framework.extend.plugin;

public class PluginException extends Exception {
}
