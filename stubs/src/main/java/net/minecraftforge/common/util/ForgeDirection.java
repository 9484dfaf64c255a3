// Stand-in for Minecraft Forge 1.7.10, not Forge itself: only what the mod calls.
package net.minecraftforge.common.util;

public enum ForgeDirection {
    DOWN, UP, NORTH, SOUTH, WEST, EAST, UNKNOWN;

    public static final ForgeDirection[] VALID_DIRECTIONS = { DOWN, UP, NORTH, SOUTH, WEST, EAST };
}
