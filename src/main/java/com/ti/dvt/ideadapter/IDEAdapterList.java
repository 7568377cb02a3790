package com.ti.dvt.ideadapter;

/** 
 *  This class keeps a list of IDEAdapters and the current IDE
 *  and board selection.
 */
public class IDEAdapterList implements IIDEAdapterList {
	private IIDEAdapter[]	m_adapters = null;	// IDE adapters
	private int		m_nIDESelection = 0;	// index of the selected IDE adapter
	private int		m_nBoardSelection = 0;	// index of the selected board

	public IDEAdapterList(IIDEAdapter[] adapters) {
		m_adapters = adapters;
	}

	public IIDEAdapter[] getIDEAdapterList() {
		return m_adapters;
	}

	public int getIDESelection() {
		return m_nIDESelection;
	}

	public void setIDESelection(int selection) {
		m_nIDESelection = selection;
	}

	public int getIDEBoardSelection() {
		return m_nBoardSelection;
	}

	public void setIDEBoardSelection(int selection) {
		m_nBoardSelection = selection;
	}
}
