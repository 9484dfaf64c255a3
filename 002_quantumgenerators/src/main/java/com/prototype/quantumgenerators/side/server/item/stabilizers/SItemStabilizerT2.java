package com.prototype.quantumgenerators.side.server.item.stabilizers;

import com.prototype.quantumgenerators.common.Stabilizer;

/**
 * Server side of the tier 2 stabilizer; everything comes from SItemStabilizer.
 */
public final class SItemStabilizerT2 extends SItemStabilizer {
    public SItemStabilizerT2(Stabilizer stabilizer) {
        super(stabilizer);
    }
}
