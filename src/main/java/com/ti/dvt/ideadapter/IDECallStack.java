package com.ti.dvt.ideadapter;

public class IDECallStack {
	private String[]	m_sFrames = null;	// frames, innermost first

	public IDECallStack(String[] sFrames) {
		m_sFrames = sFrames;
	}

	public String[] getFrames() {
		return m_sFrames;
	}

	// The registers as createRegisterContext took them.
	public interface IIDERegisterContext {
		public long getRegister(String name);
	}
}
