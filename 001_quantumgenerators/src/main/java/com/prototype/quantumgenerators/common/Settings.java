/*
 * Global holder for config values, filled by the proxy's config loading during pre-initialization;
 * the private constructor prevents instances.
 */
package com.prototype.quantumgenerators.common;

public final class Settings {
    private Settings() {
    }

    public static int defaultQuantumGeneratorStorageCapacity;
    public static int defaultQuantumEnergyStorageCapacity;
    public static int outputQuantumEnergyStorage;
    public static int exchangeEnergyCoinMultiplier;
    public static boolean isAutomation;
}
