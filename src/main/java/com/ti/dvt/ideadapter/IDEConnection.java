/*
 * Holds a connection's name, which toString returns unchanged.
 */
package com.ti.dvt.ideadapter;

public class IDEConnection {
	private String		m_sName = null;		// name

	public IDEConnection(String sName) {
		m_sName = sName;
	}

	public String toString() {
		return m_sName;
	}
}
