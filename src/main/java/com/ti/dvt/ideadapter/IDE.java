/*
 * Holds an IDE's name, which toString returns unchanged.
 */
package com.ti.dvt.ideadapter;

public class IDE {
	private String		m_sName = null;		// name

	public IDE(String sName) {
		m_sName = sName;
	}

	public String toString() {
		return m_sName;
	}
}
