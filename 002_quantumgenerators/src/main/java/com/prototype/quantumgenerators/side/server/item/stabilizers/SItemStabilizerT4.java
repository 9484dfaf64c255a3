package com.prototype.quantumgenerators.side.server.item.stabilizers;

import com.prototype.quantumgenerators.common.Stabilizer;

/**
 * Server side of the tier 4 stabilizer; everything comes from SItemStabilizer.
 */
public final class SItemStabilizerT4 extends SItemStabilizer {
    public SItemStabilizerT4(Stabilizer stabilizer) {
        super(stabilizer);
    }
}
