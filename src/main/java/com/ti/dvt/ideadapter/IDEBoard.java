/*
 * Holds a board's name, which toString returns unchanged.
 */
package com.ti.dvt.ideadapter;

public class IDEBoard {
	private String		m_sName = null;		// name

	public IDEBoard(String sName) {
		m_sName = sName;
	}

	public String toString() {
		return m_sName;
	}
}
