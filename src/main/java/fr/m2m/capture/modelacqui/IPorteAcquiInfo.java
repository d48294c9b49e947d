/*
 * Read-only view of one acquisition gate: id, echo count, compression, synchro start and which
 * data to save.
 */
package fr.m2m.capture.modelacqui;

/**
 *
 * Porte acqui info.
 *
 */
@SuppressWarnings({ "javadoc" })
public interface IPorteAcquiInfo {

	int getCompressionFactor();

	int getGateId();

	int getNbEcho();

	int getSynchroStart();

	boolean getSaveAscanElem();

	boolean getSaveTFM();

	boolean getSaveAD();

	boolean getSaveAscan();

	boolean hasDistanceHR();

}
