// Stand-in for the fr.deli dtd2java interface of the same name, which is not served here.
package fr.deli.xml.dtd2java;

/**
 * Object of a tree read by {@link XmlReader} that is told when the tree is built.
 */
public interface XmlEventListener {

	void xmlEvent(XmlEvent xev);
}
