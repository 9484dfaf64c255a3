/*
 * Client-side base for stabilizer items, where each instance wraps one Stabilizer and builds its
 * name suffix, icon path and tooltip line from that stabilizer's index and damage modifier. The
 * constructor puts the item on the mod's own creative tab. The icon is stored in a field when
 * icons are registered and is then returned for every metadata value, so it is null if asked for
 * before registration.
 */
package com.prototype.quantumgenerators.side.client.item.stabilizers;

import com.prototype.quantumgenerators.common.Stabilizer;
import com.prototype.quantumgenerators.common.item.ItemStabilizer;
import com.prototype.quantumgenerators.side.client.proxy.ClientProxy;
import com.prototype.quantumgenerators.side.client.utility.Utility;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

/**
 * Представляет клиентскую часть стабилизатора.
 */
public abstract class CItemStabilizer extends ItemStabilizer {

    /**
     * Null until func_94581_a runs; it is shared by all metadata values of this item.
     */
    private IIcon icon;

    CItemStabilizer(Stabilizer stabilizer) {
        super(stabilizer);

        //Устанавливаем нашу собственную креативную вкладку.
        this.func_77637_a(ClientProxy.creativeTabQG);
    }

    /**
     * Appends "_" and the index to the base name, so index 3 gives the base name followed by "_3";
     * the stack argument is not used.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public String func_77667_c(ItemStack itemStack) {
        //Определяем название предмета по его индексу.
        return String.format("%s_%d", func_77658_a(), stabilizer.getIndex());
    }

    /**
     * The path is built from the index, so index 2 resolves to "quantumgenerators:stabilizer_2".
     */
    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister) {
        //Регистрируем иконку текущего стабилизатора.
        icon = iconRegister.func_94245_a("quantumgenerators:stabilizer_" + stabilizer.getIndex());
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_77617_a(int meta) {
        // The meta value is ignored, so every damage value shows the same icon.
        return icon;
    }

    /**
     * Adds exactly one localized line with the damage modifier; the advanced flag makes no
     * difference.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean advanced) {
        //Отображаем модификатор урона на этом стабилизаторе.
        list.add(Utility.localizeFormatted("info.stabilizer.modifierDamage", stabilizer.getModifierDamage()));
    }
}
