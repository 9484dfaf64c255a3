package com.prototype.quantumgenerators.side.client.item.stabilizers;

import com.prototype.quantumgenerators.common.Stabilizer;

/**
 * Представляет клиентскую часть стабилизатора (стабилизатор
 * 0-го уровня).
 */
public final class CItemStabilizerT0 extends CItemStabilizer {

    /**
     * Tier 0 item; everything comes from CItemStabilizer and the given stabilizer.
     */
    public CItemStabilizerT0(Stabilizer stabilizer) {
        super(stabilizer);
    }
}
