/*
 * Extends java.util.Properties without adding or overriding any members.
 */
package com.ti.dvt.ideadapter;

public class IDEProperties extends java.util.Properties {
}
