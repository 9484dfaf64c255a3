package com.prototype.quantumgenerators.side.server.item.stabilizers;

import com.prototype.quantumgenerators.common.Stabilizer;

/**
 * Server side of the tier 1 stabilizer; everything comes from SItemStabilizer.
 */
public final class SItemStabilizerT1 extends SItemStabilizer {
    public SItemStabilizerT1(Stabilizer stabilizer) {
        super(stabilizer);
    }
}
