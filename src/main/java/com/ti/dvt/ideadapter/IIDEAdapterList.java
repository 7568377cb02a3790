package com.ti.dvt.ideadapter;

/** 
 *  This interface provides access to a list of IDEAdapters and
 *  the current IDE and board selection.
 */
public interface IIDEAdapterList {

	// Returns the list of available IDE adapters.
	public IIDEAdapter[] getIDEAdapterList();

	// Gets the index of the selected IDE adapter.
	public int getIDESelection();

	// Sets the index of the selected IDE adapter.
	public void setIDESelection(int selection);

	// Gets the index of the selected board.
	public int getIDEBoardSelection();

	// Sets the index of the selected board.
	public void setIDEBoardSelection(int selection);
}
