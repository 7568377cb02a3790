/*
 * Walks from the selected adapter and board to the first CPU and opens a connection to it. It then
 * loads the program named by args[0], runs to a breakpoint at main and prints the result.
 */
import com.ti.dvt.ideadapter.*;
import com.ti.dvt.ideadapter.sim.SimIDE;

/** Runs the program named by its argument to main, as a tool would, on the stand-in IDE. */
public class Example {
	public static void main(String[] args) {
		IIDEAdapterList list = new IDEAdapterList(new IIDEAdapter[] { SimIDE.createAdapter("CPU1", "CPU2") });
		IIDEAdapter adapter = list.getIDEAdapterList()[list.getIDESelection()];
		IDE ide = adapter.getIDEList()[0];
		adapter.create(ide);
		IDEBoard board = adapter.getBoardList(adapter.getConnectionList(ide)[0])[list.getIDEBoardSelection()];
		IDECPU[] cpus = adapter.getCPUList(board);
		System.out.println(board + " " + cpus[0] + " " + cpus[1]);
		IIDECPUAdapter cpu = adapter.connect(cpus[0]);
		cpu.connect();
		cpu.targetConnect();
		cpu.loadProgram(args[0]);
		// One-element array acts as an out parameter; main[0] is read back as the breakpoint
		// address.
		long[] main = { 0 };
		cpu.lookupSymbolValue("main", main);
		cpu.addBreakpoint(main[0]);
		cpu.run();
		System.out.println(cpu.getSymbolFileList()[0].getFileName() + " " + cpu.getStackTrace());
		adapter.disconnect(cpu);
	}
}
