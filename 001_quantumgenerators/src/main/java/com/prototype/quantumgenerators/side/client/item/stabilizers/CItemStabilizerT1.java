package com.prototype.quantumgenerators.side.client.item.stabilizers;

import com.prototype.quantumgenerators.common.Stabilizer;

/**
 * Представляет клиентскую часть стабилизатора (стабилизатор
 * 1-го уровня).
 */
public final class CItemStabilizerT1 extends CItemStabilizer {

    /**
     * Tier 1 item; everything comes from CItemStabilizer and the given stabilizer.
     */
    public CItemStabilizerT1(Stabilizer stabilizer) {
        super(stabilizer);
    }
}
