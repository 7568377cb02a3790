package com.ti.dvt.ideadapter;

/** 
 *  This class represents a code (executable) file using the 
 *  IDEAdapter interfaces.
 */
public class IDESymbolFile {
    private String		m_sFileName = null;     // file name 
    private long		m_nCodeOffset = 0;  	// Code offset 
    private long		m_nDataOffset = 0;  	// Data Offset 
    
    public IDESymbolFile(String sFileName, long nCodeOffset, long nDataOffset) {
    	// Copies the name; a null file name throws NullPointerException here, so callers must pass
    	// a non-null name.
    	m_sFileName = new String(sFileName);
    	m_nCodeOffset = nCodeOffset; 
    	m_nDataOffset = nDataOffset;    	
    }
    
    public String getFileName() {
    	return m_sFileName;
    }
    
    public long getCodeOffset() {
    	return m_nCodeOffset;
    }
    
    public long getDataOffset() {
    	return m_nDataOffset;
    }
}
