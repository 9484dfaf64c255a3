package com.prototype.quantumgenerators.side.server.item.stabilizers;

import com.prototype.quantumgenerators.common.Stabilizer;

/**
 * Server side of the tier 5 stabilizer; everything comes from SItemStabilizer.
 */
public final class SItemStabilizerT5 extends SItemStabilizer {
    public SItemStabilizerT5(Stabilizer stabilizer) {
        super(stabilizer);
    }
}
