package com.prototype.quantumgenerators.side.client.item.stabilizers;

import com.prototype.quantumgenerators.common.Stabilizer;

/**
 * Представляет клиентскую часть стабилизатора (стабилизатор
 * 5-го уровня).
 */
public final class CItemStabilizerT5 extends CItemStabilizer {

    /**
     * Tier 5 item; everything comes from CItemStabilizer and the given stabilizer.
     */
    public CItemStabilizerT5(Stabilizer stabilizer) {
        super(stabilizer);
    }
}
