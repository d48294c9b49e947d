// Stand-in for the fr.deli dtd2java class of the same name, which is not served here.
package fr.deli.xml.dtd2java;

/**
 * Event handed to the root of a tree once {@link XmlReader} has built it.
 */
public class XmlEvent {
}
