/*
 * Client-side variant of the storage module slot that sends the player a fixed italic chat message
 * whenever it is asked whether that player may take from it.
 */
package com.prototype.quantumgenerators.side.client.slot;

import com.prototype.quantumgenerators.common.slot.CustomUpgradeStorageModuleSlot;

import ic2.core.block.invslot.InvSlot;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;

public final class CCustomUpgradeStorageModuleSlot extends CustomUpgradeStorageModuleSlot {

    private static final ChatComponentText DENY_MESSAGE =
            new ChatComponentText(EnumChatFormatting.ITALIC + "Чтобы извлечь это улучшение - демонтируйте квантовый генератор.");

    public CCustomUpgradeStorageModuleSlot(InvSlot slot, int index, int x, int y) {
        super(slot, index, x, y);
    }

    @Override
    public boolean func_82869_a(EntityPlayer player) {
        // The message is sent only when the player's world flag field_72995_K is true. It is sent
        // whatever the answer is, and super alone decides the return value.
        if(player.field_70170_p.field_72995_K)
            player.func_146105_b(DENY_MESSAGE);
        return super.func_82869_a(player);
    }

}
