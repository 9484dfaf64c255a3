package com.prototype.quantumgenerators.side.client.item.stabilizers;

import com.prototype.quantumgenerators.common.Stabilizer;

/**
 * Представляет клиентскую часть стабилизатора (стабилизатор
 * 3-го уровня).
 */
public final class CItemStabilizerT3 extends CItemStabilizer {

    /**
     * Tier 3 item; everything comes from CItemStabilizer and the given stabilizer.
     */
    public CItemStabilizerT3(Stabilizer stabilizer) {
        super(stabilizer);
    }
}
