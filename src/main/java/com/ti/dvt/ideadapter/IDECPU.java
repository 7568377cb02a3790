package com.ti.dvt.ideadapter;

public class IDECPU {
	private String		m_sName = null;		// name

	public IDECPU(String sName) {
		m_sName = sName;
	}

	public String toString() {
		return m_sName;
	}

	// Tells a view to read its data again.
	public interface IIDECPUProbeHitListener {
		public void probeHit(IIDECPUAdapter cpuInterface);
	}
}
