/*
 * Declares an IDE adapter contract that walks a hierarchy from IDEs to their connections, boards
 * and CPUs, each list call taking an element returned by the one before.
 */
package com.ti.dvt.ideadapter;

public interface IIDEAdapter {

	public String toString();
	
	public IDE[] getIDEList();

	public IDE[] getRunningIDEList();

	public IDEConnection[] getConnectionList(IDE ide);

	public IDEBoard[] getBoardList(IDEConnection connection);

	public IDECPU[] getCPUList(IDEBoard board);

	public IDECPU[] getSelectedCPUList();

	public int create(IDE ide);
	
	public void destroy(IDE ide);
	
	public int setVisible(IDE ide, boolean bVisible);
		
	/**
	 * The CPU adapter returned here is the object later handed to disconnect to release it.
	 */
	public IIDECPUAdapter connect(IDECPU ideCPU);
	
	public void disconnect(IIDECPUAdapter cpuInterface);

	// Provide access to IDE-specific properties 
	public IDEProperties getProperties();

	// Get an integer property.
	public int getIntProperty(String propertyName);
	
	// Get a long property.
	public long getLongProperty(String propertyName);

	public String getProjectFile(String fileName, String exclusionList);
	
	public void setCurrentDirectory(String  directory);
}
