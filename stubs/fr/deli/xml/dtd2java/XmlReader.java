// Stand-in for the fr.deli dtd2java class of the same name, which is not served here.
package fr.deli.xml.dtd2java;

import fr.deli.application.errtrace.AppliException;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads an XML document into the objects of the factory of its DTD: element x is made by createX(),
 * attribute a is set by setA(int or boolean), child c is handed on by addCs(..), else by setC(..).
 * Once the tree is built, the root's xmlEvent is called.
 */
public class XmlReader {

	private final XmlClassLoader loader;

	public XmlReader(XmlClassLoader loader) {
		this.loader = loader;
	}

	/**
	 * @return the root object of the document.
	 * @throws AppliException if the document can't be read (with its IOException as cause), is malformed,
	 *         has no DOCTYPE whose factory is here, or holds an unknown element or attribute.
	 */
	public Object read(URL url) throws AppliException {
		Class<?>[] factory = new Class<?>[1];
		Document doc;
		try (InputStream in = url.openStream()) {
			DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
			builder.setErrorHandler(new DefaultHandler());
			builder.setEntityResolver((publicId, systemId) -> {
				factory[0] = loader.findFactory(publicId);
				URL dtd = factory[0] == null ? null : loader.findDtd(factory[0]);
				if (dtd == null) {
					throw new SAXException("no factory with its DTD here for the DOCTYPE " + publicId);
				}
				return new InputSource(dtd.toString());
			});
			InputSource source = new InputSource(in);
			source.setSystemId(url.toString());
			doc = builder.parse(source);
		} catch (SAXException e) {
			throw new AppliException("cannot read " + url + " : " + e.getMessage());
		} catch (IOException | ParserConfigurationException e) {
			throw new AppliException(e);
		}
		if (factory[0] == null) {
			throw new AppliException("no DOCTYPE with a public id in " + url);
		}
		try {
			Object root = build(doc.getDocumentElement(), factory[0]);
			if (root instanceof XmlEventListener) {
				((XmlEventListener) root).xmlEvent(new XmlEvent());
			}
			return root;
		} catch (ReflectiveOperationException e) {
			throw new AppliException(e);
		}
	}

	private Object build(Element elem, Class<?> factory) throws AppliException, ReflectiveOperationException {
		String name = XmlClassLoader.capitalize(elem.getTagName());
		Object obj;
		try {
			obj = factory.getMethod("create" + name).invoke(null);
		} catch (NoSuchMethodException e) {
			throw new AppliException("unknown element <" + elem.getTagName() + ">");
		}
		NamedNodeMap attrs = elem.getAttributes();
		for (int i = 0; i < attrs.getLength(); i++) {
			Node attr = attrs.item(i);
			Method setter = find(obj, "set" + XmlClassLoader.capitalize(attr.getNodeName()), null);
			if (setter == null) {
				throw new AppliException("unknown attribute " + attr.getNodeName() + " of <" + elem.getTagName() + ">");
			}
			String value = attr.getNodeValue().trim();
			setter.invoke(obj, setter.getParameterTypes()[0] == int.class ? (Object) Integer.valueOf(value) : Boolean.valueOf(value));
		}
		for (Node n = elem.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				Object child = build((Element) n, factory);
				String childName = XmlClassLoader.capitalize(((Element) n).getTagName());
				Method handOn = find(obj, "add" + childName + "s", child);
				if (handOn == null) {
					handOn = find(obj, "set" + childName, child);
				}
				if (handOn == null) {
					throw new AppliException("element <" + ((Element) n).getTagName() + "> not allowed in <" + elem.getTagName() + ">");
				}
				handOn.invoke(obj, child);
			}
		}
		return obj;
	}

	/**
	 * @return the public one-argument method of that name taking the value, or an int or a boolean if the value is null.
	 */
	private static Method find(Object obj, String name, Object value) {
		for (Method m : obj.getClass().getMethods()) {
			Class<?>[] params = m.getParameterTypes();
			if (m.getName().equals(name) && params.length == 1 && (value == null
					? params[0] == int.class || params[0] == boolean.class : params[0].isInstance(value))) {
				return m;
			}
		}
		return null;
	}
}
