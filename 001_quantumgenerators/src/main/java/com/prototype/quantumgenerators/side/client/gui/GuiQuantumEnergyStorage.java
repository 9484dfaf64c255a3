/*
 * Screen for buying energy through the storage container, with a title, an exchange-rate label, a
 * stored-energy bar with tooltip, a 16-character text field and one button with id 1. Pressing
 * that button reads the field in lowercase: an EGGS key swaps in its reply, a positive integer
 * goes to the server as a PacketBuyEnergy over Proxy.channel, and unparsable text clears the
 * field. The static text holds a key for a message line drawn under the button; every instance
 * shares it, and func_146281_b resets it to null.
 */
package com.prototype.quantumgenerators.side.client.gui;

import com.google.common.collect.ImmutableMap;
import com.prototype.quantumgenerators.common.Proxy;
import com.prototype.quantumgenerators.common.Settings;
import com.prototype.quantumgenerators.common.container.ContainerQuantumEnergyStorage;
import com.prototype.quantumgenerators.packets.PacketBuyEnergy;
import com.prototype.quantumgenerators.side.client.utility.Utility;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.core.util.GuiTooltipHelper;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public final class GuiQuantumEnergyStorage extends GuiContainer {
	private static final ResourceLocation background = new ResourceLocation("quantumgenerators", "textures/gui/GUIQuantumEnergyStorage.png");
    private GuiCustomTextField field;
    private ContainerQuantumEnergyStorage container;
    private final String name, exchangeRate;
    /**
     * Passed through StatCollector.func_74838_a each frame; null hides the message line.
     */
    public static String text;
    
    // Easter-egg replies shown in the text field for special inputs
    private final static ImmutableMap<String, String> EGGS;
	
    public GuiQuantumEnergyStorage(final ContainerQuantumEnergyStorage container) {
        super(container);
        this.container = container;
        // Both labels are resolved once here, so the rate shown uses the setting's value from when
        // the screen was built.
        this.name = StatCollector.func_74838_a("gui.quantumEnergyStorage.name");
        this.exchangeRate = StatCollector.func_74837_a("gui.label.info.course", Settings.exchangeEnergyCoinMultiplier);
    }
    
    public final void func_73866_w_() {
        super.func_73866_w_();
        // Each call makes a new, empty field, so typed text does not survive it; (field_146294_l -
        // field_146999_f) / 2 is the panel's left edge.
        this.field = new GuiCustomTextField(this.field_146289_q, (this.field_146294_l - this.field_146999_f) / 2 + 20, (this.field_146295_m - this.field_147000_g) / 2 + 29, 80, 10);
        this.field.setText("");
        this.field.setMaxStringLength(16);
        // Clearing first keeps repeated calls from stacking buttons; id 1 is the only id
        // func_146284_a acts on.
        this.field_146292_n.clear();
        this.field_146292_n.add(new GuiButtonCustom(1, (this.field_146294_l - this.field_146999_f) / 2 + 18, (this.field_146295_m - this.field_147000_g) / 2 + 54, 76, 12, StatCollector.func_74838_a("gui.button.buy.name")));
    }
    
    protected final void func_146979_b(final int mouseX, final int mouseY) {
        this.field_146289_q.func_78276_b(this.name, (this.field_146999_f - this.field_146289_q.func_78256_a(this.name)) / 2, 6, 4210752);
        // Centred over the panel width less 59 px rather than the full width.
        Utility.drawString(this.field_146289_q, this.exchangeRate, (this.field_146999_f - 59 - this.field_146289_q.func_78256_a(this.exchangeRate)) / 2, 45, 0.85F, 4210752);
        if (GuiQuantumEnergyStorage.text != null) {
        	final String message = StatCollector.func_74838_a(GuiQuantumEnergyStorage.text);
        	this.field_146289_q.func_78276_b(message, (this.field_146999_f - this.field_146289_q.func_78256_a(message)) / 2, 70, 4210752);
        }
        // Subtracting field_147003_i and field_147009_r makes the mouse panel-relative, so the
        // area numbers sit around the bar drawn at 111, 25.
        GuiTooltipHelper.drawAreaTooltip(mouseX - this.field_147003_i, mouseY - this.field_147009_r, StatCollector.func_74837_a("ic2.generic.text.bufferEU", this.container.base.getStored()), 108, 25, 139, 41);
    }
    
    protected final void func_146976_a(final float partialTicks, final int mouseX, final int mouseY) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(GuiQuantumEnergyStorage.background);
        final int xOffset = (this.field_146294_l - this.field_146999_f) / 2;
        final int yOffset = (this.field_146295_m - this.field_147000_g) / 2;
        this.func_73729_b(xOffset, yOffset, 0, 0, this.field_146999_f, this.field_147000_g);
        if (this.container.base.getStored() > 0) {
        	// The float cast avoids integer division, which would give 0 for any partly full
        	// store; 500 of 1000 gives 0.5 and a 12-px bar out of 24.
        	final float ratio = (float) this.container.base.getStored() / this.container.base.getCapacity();
            final int barWidth = (int) (24.0F * ratio);
            this.func_73729_b(xOffset + 111, yOffset + 25, 176, 0, barWidth, 17);
        }
        this.field.drawTextBox();
    }
    
    public final void func_146281_b() {
    	GuiQuantumEnergyStorage.text = null;
    	super.func_146281_b();
    }
    
    public final void func_73864_a(final int mouseX, final int mouseY, final int mouseButton) {
    	super.func_73864_a(mouseX, mouseY, mouseButton);
    	this.field.mouseClicked(mouseX, mouseY, mouseButton);
    }
    
    protected final void func_73869_a(final char key, final int keycode) {
    	this.field.textboxKeyTyped(key, keycode);
    	// The key always reaches the field first; default handling runs only when the field is
    	// unfocused or keycode is 0, so typing into the field is not also treated as a screen key.
    	if ((keycode == 0) || !this.field.isFocused()) {
    		super.func_73869_a(key, keycode);
    	}
    }
    
    protected final void func_146284_a(final GuiButton button) {
    	if (button.field_146127_k == 1) {
    		// Lowercasing lets input in any case match the all-lowercase EGGS keys; empty input
    		// does nothing.
    		final String text = this.field.getText().toLowerCase();
    		if (!text.isEmpty()) {
    			final String egg = GuiQuantumEnergyStorage.EGGS.get(text);
				if (egg != null) {
    				this.field.setText(egg);
    			} else {
    				// Examples: "250" sends PacketBuyEnergy(250); "0" or "-5" sends nothing and
    				// keeps the text; "abc", or a number past the int range, throws and clears the
    				// field.
    				try {
						final int amount = Integer.parseInt(text);
	    				if (amount > 0) {
	    					Proxy.channel.sendToServer(new PacketBuyEnergy(amount));
	    				}
					} catch (final NumberFormatException exception) {
						this.field.setText("");
					}
    			}
    		}
    	}
    }
    
    static {
        // Keys must stay lowercase to match the lowercased input, and build() throws on a
        // duplicate key.
        final ImmutableMap.Builder<String, String> builder = ImmutableMap.builder();
    	builder.put("stormhold", "Modmaker");
    	builder.put("stormhold-world", "Player_One & Player_Two");
    	builder.put("modmaker", "Exception");
    	builder.put("player_two", "\u0421\u041D\u042F\u0422\u042C!");
    	builder.put("player_one", "\u041F\u0420\u0418\u041D\u042F\u0422\u042C!");
    	builder.put("player_three", "\u041A\u0430\u043C\u0443\u0448\u0435\u043A");
    	builder.put("player_four", "\u0417\u0434\u0440\u0430\u0441\u044C\u0442\u0435");
    	builder.put("player_five", "\u0427\u043F\u043E\u043D\u044C\u043A\u0430");
    	builder.put("player_six", "\u0444\u044B\u0440");
    	builder.put("player_seven", "\u043A\u0443\u0441\u044c");
    	EGGS = builder.build();
    }
}
