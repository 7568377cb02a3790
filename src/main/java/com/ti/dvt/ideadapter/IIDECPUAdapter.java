/*
 * Declares the per-CPU side of an IDE adapter: target connection and run control, breakpoints,
 * memory access by address and page, program and symbol loading, symbol lookup and expression
 * evaluation, call stacks, and event callbacks. Callers that need values back pass arrays or
 * StringBuffers for the implementation to fill.
 */
package com.ti.dvt.ideadapter;

/**
 * IIDECPUAdapter provides the interface to a CPU in one of the IDEs.
 *
 */
public interface IIDECPUAdapter {
	public IIDEAdapter getIDEAdapter();
    public IDE getIDE();
	public IDECPU getIDECPU();
    public IDECPU getParent();
    
    public int connect();
    public int disconnect();
    
    public int beginRefresh();
    public int endRefresh();
    
    public int probePointBeginRefresh();
    public int probePointEndRefresh();
    
    public boolean isTargetConnected();
    public boolean isTargetConnecting();
    public int targetConnect();
    public int targetDisconnect();
    
    public int getTargetRunningState();
    public boolean getTargetAccessibility();
    
    public int run();
    public int halt();
    
    /**
     * The address-based breakpoint calls are deprecated, while the overloads taking a path and
     * line number are not.
     */
    @Deprecated
    public int addBreakpoint(long address);
    public int addBreakpoint(String pathname, int linenumber);
    @Deprecated
    public int removeBreakpoint(long address);
    public int removeBreakpoint(String pathname, int linenumber);
    
    // Target memory configuration
    public boolean isBigEndian();
    public String [] getMemoryPages();
    public short getWordSizeInBits(short page);
    public short getAddressSizeInBits(short page);
    public short getAddressableDataSizeInBits(short page);
    
    
    /**
     * Reads and writes share one shape: a start address, a memory page, a length and an int array
     * that holds the data read or to be written.
     */
    public int readMemory(long address, short page, int length, int[] data);
    public int writeMemory(long address, short page, int length, int[] data);

    public int loadProgram(String filename);
    
    public IDESymbolFile[] getSymbolFileList();
    public int loadSymbols(String filename, long codeOffset, long dataOffset);
	
    public int getSourcePathName(String buffer, StringBuffer path);
    public int openSourceFile(String pathName, long lineNumber);

    /**
     * The found value is passed back in the long array rather than as the return value.
     */
    public int lookupSymbolValue(String name, long[] value);
    // Use this to convert an address value to a label
    public int lookupSymbol(long address, short page, StringBuffer name);
    
    /**
     * Both evaluate overloads hand results back through the caller-supplied long array and
     * StringBuffer.
     */
    public int evaluate(String expression, long [] result, StringBuffer type);
    public int evaluate(String expression, long [] result, StringBuffer type, int junk);
    
    public IDECallStack getCallStack();
    /**
     * A context made here can be passed to the one-argument getStackTrace, while the no-argument
     * form takes none.
     */
    public IDECallStack.IIDERegisterContext createRegisterContext();
    public String getStackTrace();
    public String getStackTrace(IDECallStack.IIDERegisterContext context);

    public String analyzeStackMemory(long base, int top, int words, boolean wholeStack);

    /* Events */
    public void targetConnected();
    public void targetDisconnected();
    public void targetReset();
    public void targetHalted();
    public void targetRunning();
    public void breakpointHit();
    public void symbolFileLoadedEvent();
    public void symbolFileUnloadedEvent();
    public void targetDisconnecting();
    public void externalMemoryChange();
    public void targetFatal();
    /**
     * Carries the same address, page, length and data arguments as readMemory and writeMemory.
     */
    public void memoryUpdate(long address, short page, int length, int[] data);
    public void targetProgramLoaded();
    public void targetRestarted();
    public void startProgramLoading();
    public void profilingStateChange(IDECPUProfileMetaData meta);
    public void userAccessesChanged();
    public void stdout(String stdOutCaptureString);
    public void enableStdoutEvent(boolean bEnable);
    
    public void probepointHit(IDECPU.IIDECPUProbeHitListener p);
    
    public void registerView(String viewName, IDECPU.IIDECPUProbeHitListener p);
    /**
     * Removal takes only the view name, so the name given to registerView is what identifies a
     * registration.
     */
    public void deRegisterView(String viewName);
    public void setHaltOnRefresh(String CPUViewSwitches, boolean stopRequestEnabled);
}
