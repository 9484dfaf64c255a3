/*
 * Immutable stabilizer tier holding an index, a base durability and a modifier damage value. Only
 * code in this package can construct it, and the proxy builds six tiers whose index equals their
 * list position.
 */
package com.prototype.quantumgenerators.common;

public final class Stabilizer {
    private final int index;
    private final int baseDurability;
    private final int modifierDamage;

    Stabilizer(int index, int baseDurability, int modifierDamage) {
        this.index = index;
        this.baseDurability = baseDurability;
        this.modifierDamage = modifierDamage;
    }

    public int getIndex() {
        return index;
    }

    public int getBaseDurability() {
        return baseDurability;
    }

    public int getModifierDamage() {
        return modifierDamage;
    }
}
