/*
 * Constants FML reads from the @Mod annotation; "required-after:IC2" makes IC2 a required mod that
 * loads first.
 */
package com.prototype.quantumgenerators;

public final class Reference
{
	public static final String MOD_ID = "quantumgenerators";
	public static final String MOD_NAME = "Quantum Generators";
	public static final String MOD_VERSION = "5.1";
	public static final String MOD_DEPENDENCIES = "required-after:IC2;";
}
