/*
 * Container for the generator GUI. On top of the player inventory from ContainerFullInv, it adds
 * one quantum-module slot, one storage-module slot and eight stabilizer slots. It names the
 * storage and capacity fields for syncing, a list the energy-storage container also uses.
 */
package com.prototype.quantumgenerators.common.container;

import com.google.common.collect.ImmutableList;
import com.prototype.quantumgenerators.common.Proxy;
import com.prototype.quantumgenerators.common.slot.CustomQuantumModuleSlot;
import com.prototype.quantumgenerators.common.slot.CustomStabilizerSlot;
import com.prototype.quantumgenerators.common.tileentity.TileEntityQuantumGenerator;

import ic2.core.ContainerFullInv;

import java.util.List;

import net.minecraft.crash.CrashReport;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ReportedException;

public final class ContainerQuantumGenerator extends ContainerFullInv<TileEntityQuantumGenerator> {

    public static final List<String> NETWORKED_FIELDS = ImmutableList.of("storage", "capacity");

    public ContainerQuantumGenerator(EntityPlayer player, TileEntityQuantumGenerator tileEntity) {
        super(player, tileEntity, 166);

        try {
            // Quantum Module
            this.func_75146_a(new CustomQuantumModuleSlot(tileEntity.getQuantumModuleSlot(), 0, 80, 33));

            // Storage Module
            this.func_75146_a(Proxy.classUpgradeStorageModuleSlot.newInstance(tileEntity.getUpgradeStorageModuleSlot(), 0, 80, 63));

            // Stabilizers
            for (int i = 0; i < 4; i++) this.func_75146_a(new CustomStabilizerSlot(tileEntity.getStabilizerSlot(), i, 26, 6 + (i * 19)));
            // Indices 0 to 3 form a left column at x 26 and indices 4 to 7 a right column at x
            // 134. Both columns use y 6, 25, 44 and 63, a 19-pixel step.
            for (int i = 4; i < 8; i++) this.func_75146_a(new CustomStabilizerSlot(tileEntity.getStabilizerSlot(), i, 134, 6 + ((i - 4) * 19)));

        } catch (Exception e) {
            // Any failure becomes a crash report labelled with this container, so the GUI never
            // opens with slots missing.
            throw new ReportedException(new CrashReport("Initializing ContainerQuantumGenerator", e));
        }
    }

    @Override
    public List<String> getNetworkedFields() {
        return NETWORKED_FIELDS;
    }
}
