package com.prototype.quantumgenerators.side.client.item.stabilizers;

import com.prototype.quantumgenerators.common.Stabilizer;

/**
 * Представляет клиентскую часть стабилизатора (стабилизатор
 * 4-го уровня).
 */
public final class CItemStabilizerT4 extends CItemStabilizer {

    /**
     * Tier 4 item; everything comes from CItemStabilizer and the given stabilizer.
     */
    public CItemStabilizerT4(Stabilizer stabilizer) {
        super(stabilizer);
    }
}
