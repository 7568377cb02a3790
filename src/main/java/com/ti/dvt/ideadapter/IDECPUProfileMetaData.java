/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.ti.dvt.ideadapter;

public class IDECPUProfileMetaData {
}
