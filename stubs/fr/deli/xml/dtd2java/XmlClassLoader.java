// Stand-in for the fr.deli dtd2java class of the same name, which is not served here.
package fr.deli.xml.dtd2java;

import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds the factory of a DTD from its public id, and the DTD beside it.
 */
public class XmlClassLoader {

	private static final Pattern PUBLIC_ID = Pattern.compile("-//([^/]+)//DTD ([\\w.]+)\\.\\w+//\\w+");

	/**
	 * For "-//OWNER//DTD a.b.name_version//LANG", the class owner.a.b.BFactory,
	 * kept only if its static getDtdPublicId() answers that same id.
	 * @return the factory class, or null if there is none here.
	 */
	public Class<?> findFactory(String publicId) {
		Matcher m = PUBLIC_ID.matcher(publicId == null ? "" : publicId);
		if (!m.matches()) {
			return null;
		}
		String pkg = m.group(1).toLowerCase() + '.' + m.group(2);
		try {
			Class<?> factory = Class.forName(pkg + '.' + capitalize(pkg.substring(pkg.lastIndexOf('.') + 1)) + "Factory");
			return publicId.equals(factory.getMethod("getDtdPublicId").invoke(null)) ? factory : null;
		} catch (ReflectiveOperationException e) {
			return null;
		}
	}

	/**
	 * @return the resource named by the factory's static getDtdName(), in the factory's package, or null.
	 */
	public URL findDtd(Class<?> factory) {
		try {
			return factory.getResource((String) factory.getMethod("getDtdName").invoke(null));
		} catch (ReflectiveOperationException e) {
			return null;
		}
	}

	static String capitalize(String name) {
		return Character.toUpperCase(name.charAt(0)) + name.substring(1);
	}
}
