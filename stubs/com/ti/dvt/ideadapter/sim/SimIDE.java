// Stand-in for an IDE with its debugger and target, which can't run here.
package com.ti.dvt.ideadapter.sim;

import com.ti.dvt.ideadapter.*;
import java.io.*;
import java.lang.reflect.*;
import java.util.*;

/** One IDE with one connection and one board of the CPUs named. */
public class SimIDE implements InvocationHandler {
	private IDE		m_ide = new IDE("Simulator");
	private IDEConnection	m_connection = new IDEConnection("Connection");
	private IDEBoard	m_board = new IDEBoard("Board");
	private IDECPU[]	m_cpus;
	private Set<IDECPU>	m_selected = new LinkedHashSet<>();
	private IDEProperties	m_properties = new IDEProperties();
	private IIDEAdapter	m_ideAdapter;
	private String		m_sDirectory;
	private boolean		m_bRunning;

	public static IIDEAdapter createAdapter(String... cpuNames) {
		SimIDE sim = new SimIDE();
		sim.m_cpus = Arrays.stream(cpuNames).map(IDECPU::new).toArray(IDECPU[]::new);
		sim.m_ideAdapter = (IIDEAdapter) proxy(IIDEAdapter.class, sim);
		return sim.m_ideAdapter;
	}

	private static Object proxy(Class<?> type, InvocationHandler handler) {
		return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler);
	}

	private long number(String name, String sDefault) {
		return Long.decode(m_properties.getProperty(name, sDefault));
	}

	public Object invoke(Object proxy, Method method, Object[] args) {
		Object a = args == null ? null : args[0];
		switch (method.getName()) {
		case "toString": return m_ide.toString();
		case "equals": return proxy == a;
		case "hashCode": return System.identityHashCode(proxy);
		case "getIDEList": return new IDE[] { m_ide };
		case "getRunningIDEList": return m_bRunning ? new IDE[] { m_ide } : new IDE[0];
		case "getConnectionList": return a == m_ide ? new IDEConnection[] { m_connection } : null;
		case "getBoardList": return a == m_connection ? new IDEBoard[] { m_board } : null;
		case "getCPUList": return a == m_board ? m_cpus : null;
		case "getSelectedCPUList": return m_selected.toArray(new IDECPU[0]);
		case "create": m_bRunning |= a == m_ide; return a == m_ide ? 0 : -1;
		case "destroy": m_bRunning = false; break;
		case "setVisible": return m_bRunning ? 0 : -1;
		case "connect": return m_bRunning ? proxy(IIDECPUAdapter.class, new CPU((IDECPU) a)) : null;
		case "disconnect": return ((IIDECPUAdapter) a).disconnect();
		case "getProperties": return m_properties;
		case "getIntProperty": return (int) number((String) a, "0");
		case "getLongProperty": return number((String) a, "0");
		case "setCurrentDirectory": m_sDirectory = (String) a; break;
		case "getProjectFile":
			File file = new File(m_sDirectory, (String) a);
			return file.exists() && !("," + args[1] + ",").contains("," + a + ",") ? file.getPath() : null;
		}
		return null;
	}

	/** A connected CPU with its own memory, breakpoints, symbols and PC. */
	class CPU implements InvocationHandler {
		IDECPU		m_cpu;
		int		m_nTarget;	// 0 none, 1 connecting, 2 connected
		boolean		m_bRunning;
		boolean		m_bStdout;
		long		m_nPC;
		Map<String, Integer>	m_memory = new HashMap<>();	// "page:address"
		TreeSet<Long>	m_breakpoints = new TreeSet<>();
		Set<String>	m_lines = new HashSet<>();
		Map<String, Long>	m_symbols = new HashMap<>();
		List<IDESymbolFile>	m_files = new ArrayList<>();
		Map<Object, IDECPU.IIDECPUProbeHitListener>	m_views = new HashMap<>();

		CPU(IDECPU cpu) {
			m_cpu = cpu;
		}

		private String symbol(long address) {
			return m_symbols.keySet().stream().filter(name -> m_symbols.get(name) == address).findAny().orElse(null);
		}

		public Object invoke(Object proxy, Method method, Object[] args) {
			Object a = args == null ? null : args[0];
			IIDECPUAdapter cpuAdapter = (IIDECPUAdapter) proxy;
			String name = method.getName();
			switch (name) {
			case "getIDEAdapter": return m_ideAdapter;
			case "getIDE": return m_ide;
			case "getIDECPU": case "getParent": return m_cpu;
			case "connect": m_selected.add(m_cpu); m_nTarget = 1; return 0;
			case "disconnect": m_selected.remove(m_cpu);
			case "targetDisconnect": case "targetDisconnected": case "targetDisconnecting": case "targetFatal": m_nTarget = 0; return 0;
			case "targetConnect": case "targetConnected": m_nTarget = 2; return 0;
			case "isTargetConnected": return m_nTarget == 2;
			case "isTargetConnecting": return m_nTarget == 1;
			case "getTargetRunningState": return m_bRunning ? 1 : 0;
			case "getTargetAccessibility": return m_nTarget == 2 && !m_bRunning;
			case "run": case "halt":
				Long next = name.equals("run") ? m_breakpoints.higher(m_nPC) : (Long) m_nPC;
				if (m_nTarget == 2) {
					m_bRunning = next == null;
					m_nPC = m_bRunning ? m_nPC : next;
				}
			case "beginRefresh": case "endRefresh": case "probePointBeginRefresh": case "probePointEndRefresh":
				return m_nTarget == 2 ? 0 : -1;
			case "addBreakpoint":
				return (args.length == 1 ? m_breakpoints.add((Long) a) : m_lines.add(a + ":" + args[1])) ? 0 : -1;
			case "removeBreakpoint":
				return (args.length == 1 ? m_breakpoints.remove(a) : m_lines.remove(a + ":" + args[1])) ? 0 : -1;
			case "isBigEndian": return number("bigEndian", "0") != 0;
			case "getMemoryPages": return m_properties.getProperty("pages", "Program,Data").split(",");
			case "getWordSizeInBits": case "getAddressSizeInBits": case "getAddressableDataSizeInBits":
				return (short) number(name.substring(3) + a, "16");
			case "readMemory": case "writeMemory":
				if (!cpuAdapter.getTargetAccessibility())
					return -1;
			case "memoryUpdate":
				int[] data = (int[]) args[3];
				for (int i = 0; i < (Integer) args[2]; i++) {
					String key = args[1] + ":" + ((Long) a + i);
					if (name.equals("readMemory"))
						data[i] = m_memory.getOrDefault(key, 0);
					else
						m_memory.put(key, data[i]);
				}
				return 0;
			case "loadSymbols":
				Properties symbols = new Properties();
				try (Reader in = new FileReader((String) a)) { symbols.load(in); } catch (IOException e) { return -1; }
				for (String symbol : symbols.stringPropertyNames())
					m_symbols.put(symbol, Long.decode(symbols.getProperty(symbol)) + (Long) args[1]);
				m_files.add(new IDESymbolFile((String) a, (Long) args[1], (Long) args[2]));
				return 0;
			case "loadProgram":
				m_nPC = 0;
			case "symbolFileUnloadedEvent":
				m_symbols.clear();
				m_files.clear();
				return a == null ? null : cpuAdapter.loadSymbols((String) a, 0, 0);
			case "getSymbolFileList": return m_files.toArray(new IDESymbolFile[0]);
			case "lookupSymbolValue": case "evaluate":
				Long value = args.length > 2 && ((String) a).matches("0x\\p{XDigit}+|\\d+") ? Long.decode((String) a) : m_symbols.get(a);
				if (value == null)
					return -1;
				((long[]) args[1])[0] = value;
				if (args.length > 2)
					((StringBuffer) args[2]).append("long");
				return 0;
			case "lookupSymbol": case "getSourcePathName":
				String text = a instanceof Long ? symbol((Long) a) : m_ideAdapter.getProjectFile((String) a, "");
				if (text == null)
					return -1;
				((StringBuffer) args[args.length - 1]).append(text);
				return 0;
			case "openSourceFile": return new File((String) a).exists() ? 0 : -1;
			case "createRegisterContext":
				long nPC = m_nPC;
				return (IDECallStack.IIDERegisterContext) register -> nPC;
			case "getStackTrace": case "getCallStack":
				long pc = a == null ? m_nPC : ((IDECallStack.IIDERegisterContext) a).getRegister("PC");
				String trace = Objects.toString(symbol(pc), "?") + " 0x" + Long.toHexString(pc);
				return name.equals("getCallStack") ? new IDECallStack(new String[] { trace }) : trace;
			case "analyzeStackMemory":
				int words = (Boolean) args[3] ? (int) ((Integer) args[1] - (Long) a) : (Integer) args[2];
				int[] stack = new int[words];
				if (cpuAdapter.readMemory((Long) a, (short) 1, words, stack) != 0)
					return null;
				return Arrays.stream(stack).filter(word -> word != 0).count() + " of " + words + " words used";
			case "targetRunning": case "startProgramLoading": m_bRunning = true; break;
			case "targetReset":
				m_memory.clear();
			case "targetRestarted": case "targetProgramLoaded":
				m_nPC = 0;
			case "targetHalted": case "breakpointHit":
				m_bRunning = false;
				break;
			case "externalMemoryChange": case "symbolFileLoadedEvent": case "userAccessesChanged": case "profilingStateChange":
				m_views.values().forEach(view -> view.probeHit(cpuAdapter));
				break;
			case "probepointHit": ((IDECPU.IIDECPUProbeHitListener) a).probeHit(cpuAdapter); break;
			case "registerView": m_views.put(a, (IDECPU.IIDECPUProbeHitListener) args[1]); break;
			case "deRegisterView": m_views.remove(a); break;
			case "enableStdoutEvent": m_bStdout = (Boolean) a; break;
			case "stdout": if (m_bStdout) System.out.print(a); break;
			default: return SimIDE.this.invoke(proxy, method, args);
			}
			return null;
		}
	}
}
