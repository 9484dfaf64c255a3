/*
 * Shows a generator container's panel. Each frame the background texture follows getActive, and a
 * bar up to 25 px wide shows stored over capacity. Hovering the bar area shows both values as a
 * tooltip.
 */
package com.prototype.quantumgenerators.side.client.gui;

import com.prototype.quantumgenerators.common.container.ContainerQuantumGenerator;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.core.util.GuiTooltipHelper;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public final class GuiQuantumGenerator extends GuiContainer {
	private static final ResourceLocation backgroundOn = new ResourceLocation("quantumgenerators", "textures/gui/GUIQuantumGeneratorOn.png"),
			backgroundOff = new ResourceLocation("quantumgenerators", "textures/gui/GUIQuantumGeneratorOff.png");
    private ContainerQuantumGenerator container;
    private String name;
	
    public GuiQuantumGenerator(final ContainerQuantumGenerator container) {
        super(container);
        this.container = container;
        this.name = StatCollector.func_74838_a("gui.quantumGenerator.name");
    }
    
    protected final void func_146979_b(final int mouseX, final int mouseY) {
        this.field_146289_q.func_78276_b(this.name, (this.field_146999_f - this.field_146289_q.func_78256_a(this.name)) / 2, 3, 4210752);
        // Stored and capacity are joined into one argument such as "300/1000"; shifting the mouse
        // by field_147003_i and field_147009_r makes the area numbers panel-relative.
        GuiTooltipHelper.drawAreaTooltip(mouseX - this.field_147003_i, mouseY - this.field_147009_r, StatCollector.func_74837_a("ic2.generic.text.bufferEU", this.container.base.getStored() + "/" + this.container.base.getCapacity()), 72, 12, 103, 28);
    }
    
    protected final void func_146976_a(final float partialTicks, final int mouseX, final int mouseY) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        // Chosen every frame, so the panel follows changes to the active state while it is open.
        if (this.container.base.getActive()) {
        	this.field_146297_k.func_110434_K().func_110577_a(GuiQuantumGenerator.backgroundOn);
        } else {
        	this.field_146297_k.func_110434_K().func_110577_a(GuiQuantumGenerator.backgroundOff);
        }
        final int xOffset = (this.field_146294_l - this.field_146999_f) / 2;
        final int yOffset = (this.field_146295_m - this.field_147000_g) / 2;
        this.func_73729_b(xOffset, yOffset, 0, 0, this.field_146999_f, this.field_147000_g);
        // Multiplying before dividing keeps the fraction; stored / capacity first would be 0 until
        // the store is full.
        if (this.container.base.getStored() > 0) {
        	// Bar scales to 25 px and the division truncates: 300 of 1000 stored gives 7.5, drawn as
        	// 7 px.
        	final int barWidth = this.container.base.getStored() * 25 / this.container.base.getCapacity();
            // The bar image comes from texture column 176, row 0, and is 17 px tall.
            this.func_73729_b(xOffset + 76, yOffset + 12, 176, 0, barWidth, 17);
        }
    }
}
