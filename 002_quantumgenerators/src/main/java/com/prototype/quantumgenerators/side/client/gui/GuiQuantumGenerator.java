/*
 * Client screen for the quantum generator. It picks one of two background textures by the
 * machine's active flag and overlays a 25 px fill bar scaled from stored against capacity. It also
 * draws a centered title and a stored/capacity tooltip over the bar. Both draw passes read the
 * container's base on every frame, so the display follows whatever values the base holds at draw
 * time.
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

    private static final ResourceLocation BACKGROUND_ON =
            new ResourceLocation("quantumgenerators", "textures/gui/GUIQuantumGeneratorOn.png");

    private static final ResourceLocation BACKGROUND_OFF =
            new ResourceLocation("quantumgenerators", "textures/gui/GUIQuantumGeneratorOff.png");

    private final ContainerQuantumGenerator container;

    private final String name;

    public GuiQuantumGenerator(ContainerQuantumGenerator container) {
        super(container);
        this.container = container;

        // Translated once at construction rather than on every frame.
        this.name = StatCollector.func_74838_a("gui.quantumGenerator.name");
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        field_146289_q.func_78276_b(name, (field_146999_f - field_146289_q.func_78256_a(name)) / 2, 3, 0x404040);

        // The tooltip rectangle 72,12 to 103,28 spans the bar drawn at 76,12. Its argument is a
        // preformatted string such as "300/1000".
        GuiTooltipHelper.drawAreaTooltip(mouseX - field_147003_i, mouseY - field_147009_r,
                StatCollector.func_74837_a("ic2.generic.text.bufferEU",
                        this.container.base.getStored() + "/" + this.container.base.getCapacity()), 72, 12, 103, 28);
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

        // Only the background texture differs between the two states, and the bar is drawn the
        // same way on either.
        if(this.container.base.getActive()){
            field_146297_k.func_110434_K().func_110577_a(BACKGROUND_ON);
        }else {
            field_146297_k.func_110434_K().func_110577_a(BACKGROUND_OFF);
        }
        int xOffset = (this.field_146294_l - this.field_146999_f) / 2;
        int yOffset = (this.field_146295_m - this.field_147000_g) / 2;
        func_73729_b(xOffset, yOffset, 0, 0, field_146999_f, field_147000_g);

        // An empty store draws no bar at all.
        if (this.container.base.getStored() > 0) {
            // Multiplying before dividing keeps integer precision for a 0 to 25 px width, in long
            // so large capacities cannot wrap. For example, 300 of 1000 gives 7500 / 1000 = 7 px.
            int storedWidth = (int) ((long) this.container.base.getStored() * 25 /
                    this.container.base.getCapacity());
            func_73729_b(xOffset + 76, yOffset + 12, 176, 0, storedWidth, 17);
        }

    }

}
