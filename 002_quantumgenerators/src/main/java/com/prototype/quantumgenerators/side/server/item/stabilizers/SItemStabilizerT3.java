package com.prototype.quantumgenerators.side.server.item.stabilizers;

import com.prototype.quantumgenerators.common.Stabilizer;

/**
 * Server side of the tier 3 stabilizer; everything comes from SItemStabilizer.
 */
public final class SItemStabilizerT3 extends SItemStabilizer {
    public SItemStabilizerT3(Stabilizer stabilizer) {
        super(stabilizer);
    }
}
