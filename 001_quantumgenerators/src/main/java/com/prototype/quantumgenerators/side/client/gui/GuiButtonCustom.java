/*
 * Draws a translucent button from a custom texture in place of the inherited func_146112_a. When
 * field_146125_m is set, it binds BUTTON_TEXTURE and recomputes the hover flag from the mouse. It
 * then draws left and right texture pieces, then the label at half scale in a colour chosen from
 * the button's state.
 */
package com.prototype.quantumgenerators.side.client.gui;

import com.prototype.quantumgenerators.side.client.utility.Utility;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public final class GuiButtonCustom extends GuiButton {
	private static final ResourceLocation BUTTON_TEXTURE = new ResourceLocation("quantumgenerators", "textures/gui/button.png");
	
	/**
	 * Package-private, so only classes in this package can create it.
	 */
	GuiButtonCustom(final int id, final int xPosition, final int yPosition, final int width, final int height, final String displayString) {
		super(id, xPosition, yPosition, width, height, displayString);
	}

	public final void func_146112_a(final Minecraft minecraft, final int mouseX, final int mouseY) {
        if (this.field_146125_m) {
            final FontRenderer fontrenderer = minecraft.field_71466_p;
            minecraft.func_110434_K().func_110577_a(GuiButtonCustom.BUTTON_TEXTURE);
            GL11.glColor4f(1.0F, 0.9F, 0.9F, 0.5F);
            // Hover uses a half-open box: a 76 by 12 button at (100, 50) counts mouseX 100 to 175
            // and mouseY 50 to 61.
            this.field_146123_n = (mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g);
            final int hoverState = this.func_146114_a(this.field_146123_n);
            // Blending must be on, or the 0.5 alpha set above has no effect.
            GL11.glEnable(GL11.GL_BLEND);
            OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            // The halves come from column 0 and from column 200 minus half the width, so a 76-px
            // button joins columns 0–37 and 162–199; each hover state moves 20 rows down.
            this.func_73729_b(this.field_146128_h, this.field_146129_i, 0, 46 + hoverState * 20, this.field_146120_f / 2, this.field_146121_g);
            this.func_73729_b(this.field_146128_h + this.field_146120_f / 2, this.field_146129_i, 200 - this.field_146120_f / 2, 46 + hoverState * 20, this.field_146120_f / 2, this.field_146121_g);
            this.func_146119_b(minecraft, mouseX, mouseY);
            // A non-zero packedFGColour wins; otherwise a false field_146124_l picks its colour,
            // then hover picks its own, else this default stays.
            int color = 14737632;
            if (this.packedFGColour != 0) color = this.packedFGColour;
            else if (!this.field_146124_l) color = 10526880;
            else if (this.field_146123_n) color = 16777120;
            // The translate follows the scale, so it moves in halved units; the pop keeps later
            // drawing unscaled.
            GL11.glPushMatrix();
            GL11.glScalef(0.5F, 0.5F, 1.0F);
            GL11.glTranslatef(this.field_146128_h, this.field_146129_i, 0.0F);
            Utility.drawString(fontrenderer, this.field_146126_j, this.field_146128_h + 55, this.field_146129_i + 7, 1.5F, color);
            GL11.glPopMatrix();
        }
    }
}
