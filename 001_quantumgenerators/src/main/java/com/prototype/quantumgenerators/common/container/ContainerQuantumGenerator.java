/*
 * Container for the quantum generator that adds one quantum module slot, one upgrade storage
 * module slot and eight stabilizer slots, all taken from the tile entity's getters. It also
 * appends "storage" and "capacity" to the inherited networked field names. Any exception while
 * adding the slots becomes a ReportedException carrying a CrashReport.
 */
package com.prototype.quantumgenerators.common.container;

import com.prototype.quantumgenerators.common.Proxy;
import com.prototype.quantumgenerators.common.slots.CustomQuantumModuleSlot;
import com.prototype.quantumgenerators.common.slots.CustomStabilizerSlot;
import com.prototype.quantumgenerators.common.tileentity.TileEntityQuantumGenerator;

import ic2.core.ContainerFullInv;

import java.util.List;

import net.minecraft.crash.CrashReport;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ReportedException;

public final class ContainerQuantumGenerator extends ContainerFullInv<TileEntityQuantumGenerator> {
	private static final String STORAGE_NETWORK_FIELD = "storage";
	private static final String CAPACITY_NETWORK_FIELD = "capacity";
	
	public ContainerQuantumGenerator(EntityPlayer player, TileEntityQuantumGenerator tileEntity) {
		super(player, tileEntity, 166);
		
		try {
			func_75146_a(new CustomQuantumModuleSlot(tileEntity.getQuantumModuleSlot(), 0, 80, 33));
			// The reflective newInstance call can throw checked exceptions, which the surrounding
			// catch turns into a crash report.
			func_75146_a(Proxy.classUpgradeStorageModuleSlot.newInstance(tileEntity.getUpgradeStorageModuleSlot(), 0, 80, 63));
			
			// Stabilizer indices 0 to 3 share the value 26 and step the last argument by 19: i = 2
			// gives 6 + 2 * 19 = 44.
			for (int i = 0; i < 4; i++) {
				func_75146_a(new CustomStabilizerSlot(tileEntity.getStabilizerSlot(), i, 26, 6 + i * 19));
			}
			
			// Indices 4 to 7 reuse the same four rows at 134 by subtracting 4: i = 5 gives 6 + 1 *
			// 19 = 25, level with index 1.
			for (int i = 4; i < 8; i++) {
				func_75146_a(new CustomStabilizerSlot(tileEntity.getStabilizerSlot(), i, 134, 6 + (i - 4) * 19));
			}
		}
		catch (Exception exception) {            
			throw new ReportedException(new CrashReport("Initializing ContainerQuantumGenerator", exception));
		}
	}
	
	// Network
	@Override
	public List<String> getNetworkedFields() {
		List<String> networkedFields = super.getNetworkedFields();

		networkedFields.add(STORAGE_NETWORK_FIELD);
		networkedFields.add(CAPACITY_NETWORK_FIELD);

		return networkedFields;
	}
}
