package com.prototype.quantumgenerators.side.client.slots;

import com.prototype.quantumgenerators.common.slots.CustomUpgradeStorageModuleSlot;

import ic2.core.block.invslot.InvSlot;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;

/**
 * Данный класс представляет собой клиентскую реализацию слота
 * улучшения модуля хранилища. При попытке извлечения
 * сообщает игроку, как извлечь улучшение.
 */
public final class CCustomUpgradeStorageModuleSlot extends CustomUpgradeStorageModuleSlot {

    /**
     * One shared message for all slots. The text is fixed and not looked up by key.
     */
    private static final ChatComponentText DENY_MESSAGE = new ChatComponentText(
            EnumChatFormatting.ITALIC + "Чтобы извлечь это улучшение - демонтируйте квантовый генератор.");

    /**
     * Конструктор для создания нового слота.
     *
     * @param inventory инвентарь.
     * @param id идентификатор слота.
     * @param x координата по оси X в который будет расположен слот на гуя.
     * @param y координата по оси Y в который будет расположен слот на гуя.
     */
    public CCustomUpgradeStorageModuleSlot(InvSlot inventory, int id, int x, int y) {
        super(inventory, id, x, y);
    }

    @Override
    public boolean func_82869_a(EntityPlayer player) {
        // The message is only sent when field_72995_K is set. It does not decide the result;
        // whether the item can be taken still comes from the parent check.
        if (player.field_70170_p.field_72995_K) {
            //Сообщаем игроку, как извлечь данное улучшение.
            player.func_146105_b(DENY_MESSAGE);
        }

        return super.func_82869_a(player);
    }
}
