package com.prototype.quantumgenerators.side.client.item.stabilizers;

import com.prototype.quantumgenerators.common.Stabilizer;

/**
 * Представляет клиентскую часть стабилизатора (стабилизатор
 * 2-го уровня).
 */
public final class CItemStabilizerT2 extends CItemStabilizer {

    /**
     * Tier 2 item; everything comes from CItemStabilizer and the given stabilizer.
     */
    public CItemStabilizerT2(Stabilizer stabilizer) {
        super(stabilizer);
    }
}
