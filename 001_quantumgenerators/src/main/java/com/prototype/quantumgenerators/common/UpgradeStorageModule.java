package com.prototype.quantumgenerators.common;

/**
 * Immutable storage upgrade tier holding one capacity value, constructed only within this package.
 */
public final class UpgradeStorageModule {

    private final int capacity;

    UpgradeStorageModule(int capacity) {
        this.capacity = capacity;
    }

    public int getCapacity() {
        return capacity;
    }
}
