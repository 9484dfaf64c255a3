package com.prototype.quantumgenerators.side.server.item.stabilizers;

import com.prototype.quantumgenerators.common.Stabilizer;

/**
 * Server side of the tier 0 stabilizer; everything comes from SItemStabilizer.
 */
public final class SItemStabilizerT0 extends SItemStabilizer {
    public SItemStabilizerT0(Stabilizer stabilizer) {
        super(stabilizer);
    }
}
