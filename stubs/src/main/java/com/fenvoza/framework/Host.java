// Stands in for the CMS: its start, as the README shows.
package com.fenvoza.framework;

import com.fenvoza.framework.annotation.Alias;
import com.fenvoza.framework.collection.Mapx;
import com.fenvoza.framework.data.Q;
import com.fenvoza.framework.extend.plugin.AbstractPlugin;
import com.fenvoza.framework.i18n.Lang;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import javax.xml.parsers.DocumentBuilderFactory;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class Host {
	public static final List<Object> items = new ArrayList<Object>();
	private static final Map<String, Class<?>> aliases = new HashMap<String, Class<?>>();

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(System.out, true, "UTF-8"));
		start();
		for (String arg : args) {
			if (arg.endsWith(".sql"))
				Q.runScript(arg);
			else if (arg.indexOf('=') < 0)
				System.out.println(open(arg, args));
		}
	}

	public static void start() throws Exception {
		if (!items.isEmpty())
			return;
		Q.runScript("classpath:/host.sql");
		Lang.load("host.properties");
		Element plugin = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(Host.class.getResourceAsStream("/plugin.xml")).getDocumentElement();
		Q.runScript("classpath:/" + plugin.getAttribute("sql"));
		Lang.load(plugin.getAttribute("lang"));
		for (Node n = plugin.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				Object item = Class.forName(n.getTextContent()).newInstance();
				if (item instanceof AbstractPlugin)
					((AbstractPlugin) item).start();
				items.add(item);
			}
		}
		Path root = Paths.get(Host.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		for (Path file : Files.walk(root).filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList())) {
			Class<?> c = Class.forName(root.relativize(file).toString().replace(".class", "").replace(File.separatorChar, '.'));
			if (c.isAnnotationPresent(Alias.class))
				aliases.put(c.getAnnotation(Alias.class).value(), c);
		}
	}

	public static String open(String target, String... args) throws Exception {
		Mapx<String, Object> request = new Mapx<String, Object>();
		for (String arg : args)
			if (arg.indexOf('=') > 0)
				request.put(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
		if (!target.endsWith(".zhtml"))
			return call(target, request);
		Matcher m = Pattern.compile("method=\"([\\w.]+)\"").matcher(new String(Files.readAllBytes(Paths.get("src/main/webapp", target)), "UTF-8"));
		StringBuilder sb = new StringBuilder();
		while (m.find())
			sb.append(m.group(1)).append('\n').append(call(m.group(1), request)).append('\n');
		return sb.toString();
	}

	private static String call(String target, Mapx<String, Object> request) throws Exception {
		String[] name = target.split("\\.");
		if (aliases.containsKey(name[0])) {
			UIFacade ui = (UIFacade) aliases.get(name[0]).newInstance();
			ui.Request = request;
			for (Method m : ui.getClass().getMethods()) {
				if (m.getName().equals(name[1])) {
					if (m.getParameterTypes().length == 0) {
						Object result = m.invoke(ui);
						return String.valueOf(result != null ? result : ui.Response);
					}
					Object action = m.getParameterTypes()[0].getConstructor(Mapx.class).newInstance(request);
					m.invoke(ui, action);
					return action.toString();
				}
			}
		}
		throw new NoSuchMethodException(target);
	}
}
