/*
 * Immutable quantum module tier pairing a production value with a damage value; only code in this
 * package can construct it.
 */
package com.prototype.quantumgenerators.common;

public final class QuantumModule {
    private final int production;
    private final int damage;

    QuantumModule(int production, int damage) {
        this.production = production;
        this.damage = damage;
    }

    public int getProduction() {
        return production;
    }

    public int getDamage() {
        return damage;
    }
}
