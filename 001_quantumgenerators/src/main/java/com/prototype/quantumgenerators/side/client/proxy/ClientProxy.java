/*
 * Client-side proxy that supplies the mod's creative tab, turns the server's energy-purchase
 * result into a status text key for the storage GUI, and opens client GUIs from the tile entity at
 * the given coordinates. Receiving a purchase request on this side is treated as an error. preInit
 * only delegates to the common proxy.
 */
package com.prototype.quantumgenerators.side.client.proxy;

import com.prototype.quantumgenerators.common.Proxy;
import com.prototype.quantumgenerators.common.tileentity.TileEntityQuantumEnergyStorage;
import com.prototype.quantumgenerators.common.tileentity.TileEntityQuantumGenerator;
import com.prototype.quantumgenerators.packets.PacketBuyEnergy;
import com.prototype.quantumgenerators.packets.PacketResultBuy;
import com.prototype.quantumgenerators.side.client.gui.GuiQuantumEnergyStorage;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Представляет собой реализацию прокси для клиентской стороны (clientside-only).
 */
public final class ClientProxy extends Proxy {

    /**
     * Static, so it is created when the class loads, but its icon item is read on each call, so
     * the inherited itemBlockQuantumGenerator must be set before the tab is drawn.
     */
    public static final CreativeTabs creativeTabQG = new CreativeTabs("creativeTabQG") {

        @Override
        public Item func_78016_d() {
            return itemBlockQuantumGenerator;
        }
    };

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        super.preInit(event);
    }

    @Override
    public IMessage handlePacketBuyEnergy(PacketBuyEnergy packet, MessageContext context) {
        // This proxy never handles a purchase request itself and fails loudly instead.
        throw new IllegalStateException();
    }

    /**
     * Данный метод необходим для того, чтобы вывести сообщение
     * на экран клиента, сообщающее о результате покупки энергии
     * у сервера.
     */
    @Override
    public IMessage handlePacketResultBuy(PacketResultBuy packet, MessageContext context) {
        // Codes 0, 1 and 2 map to the success, failure and overflow label keys. Any other code
        // leaves the earlier text in place, and because the field is static, every storage GUI
        // sees the change.
        switch (packet.getResult()) {

            case 0:
                GuiQuantumEnergyStorage.text = "gui.label.info.success";
                break;

            case 1:
                GuiQuantumEnergyStorage.text = "gui.label.info.failed";
                break;

            case 2:
                GuiQuantumEnergyStorage.text = "gui.label.info.overflow";
                break;
        }

        // No reply message is sent back for a result packet.
        return null;
    }

    /**
     * Возвращает клиентский GUI для тайла по указанным координатам
     * в зависимости от идентификатора GUI.
     */
    @Override
    public final Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        // An empty position gives a null tile, and then no GUI is opened.
        TileEntity tileEntity = world.func_147438_o(x, y, z);

        if (tileEntity != null) {
            // Each case checks the tile type before casting, so a wrong tile never causes a
            // ClassCastException; getGui is called with false on this side.
            switch (ID) {

                case QUANTUM_GENERATOR_GUI_ID:
                    if (tileEntity instanceof TileEntityQuantumGenerator)
                        return ((TileEntityQuantumGenerator) tileEntity).getGui(player, false);

                case QUANTUM_ENERGY_STORAGE_GUI_ID:
                    if (tileEntity instanceof TileEntityQuantumEnergyStorage)
                        return ((TileEntityQuantumEnergyStorage) tileEntity).getGui(player, false);
            }
        }

        // Reached when there is no tile, the ID matches no case, or the tile has neither expected
        // type.
        return null;
    }
}
