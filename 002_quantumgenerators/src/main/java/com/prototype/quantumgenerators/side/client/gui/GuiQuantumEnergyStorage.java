/*
 * Client screen for the energy storage block. It draws a background with a fill bar, a title, an
 * exchange-rate line and an optional result message, and it holds a 16-character text field and
 * one button. Pressing the button reads the field and does one of three things: it swaps in a
 * fixed reply from EGGS, clears an entry that is not a number, or sends a PacketBuyEnergy with a
 * positive amount to the server. The server's answer arrives through CNetworkManager, which writes
 * a translation key into the static text. The foreground pass translates and draws that key on
 * each frame, and the close override resets it to null.
 */
package com.prototype.quantumgenerators.side.client.gui;

import com.google.common.collect.ImmutableMap;
import com.prototype.quantumgenerators.QuantumGenerators;
import com.prototype.quantumgenerators.common.Settings;
import com.prototype.quantumgenerators.common.container.ContainerQuantumEnergyStorage;
import com.prototype.quantumgenerators.common.network.PacketBuyEnergy;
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

    private static final ResourceLocation background =
            new ResourceLocation("quantumgenerators", "textures/gui/GUIQuantumEnergyStorage.png");

    // Text typed into the field that is replaced by a fixed reply instead of buying energy
    private static final ImmutableMap<String, String> EGGS;
    static {
        ImmutableMap.Builder<String, String> builder = ImmutableMap.builder();
        builder.put("northwind", "Mockup");
        builder.put("northwind-realm", "Tom_Lee & Jaxon");
        builder.put("mockup", "Exception");
        builder.put("jaxon", "СНЯТЬ!");
        builder.put("tom_lee", "ПРИНЯТЬ!");
        builder.put("pebbler", "Камушек");
        builder.put("doc_greet", "Здрасьте");
        builder.put("lunabell", "Чпонька");
        builder.put("redtail", "фыр");
        builder.put("frostbite", "кусь");
        // Lookups use the lowercased field text, so only lowercase keys can match. A reply can
        // itself be a key in another letter case, so pressing the button again on a reply can
        // chain to a second reply before a non-numeric reply is cleared.
        EGGS = builder.build();
    }

    /**
     * Translation key of the latest purchase result, shared by every instance because it is
     * static. Null means no message line is drawn. The client network handler writes it, so it can
     * change between frames.
     */
    public static String text = null;

    private final ContainerQuantumEnergyStorage container;

    private final String name;
    private final String exchangeRate;

    /**
     * Created in the init override, not the constructor, so it stays null until that override
     * runs. The draw, click, key and button overrides all use it without a null check.
     */
    private GuiCustomTextField field;

    public GuiQuantumEnergyStorage(ContainerQuantumEnergyStorage container) {
        super(container);

        this.container = container;

        // Both strings are translated once at construction, so the rate shows
        // Settings.exchangeEnergyCoinMultiplier as it was when the screen was built.
        this.name = StatCollector.func_74838_a("gui.quantumEnergyStorage.name");
        this.exchangeRate = StatCollector.func_74837_a("gui.label.info.course", Settings.exchangeEnergyCoinMultiplier);
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();

        // The field and button are recreated on every call, so their positions follow the current
        // offset fields, and any typed text is reset to empty.
        this.field = new GuiCustomTextField(
                this.field_146289_q,
                (field_146294_l - field_146999_f) / 2 + 20,
                (field_146295_m - field_147000_g) / 2  + 29,
                80,
                10
        );
        this.field.setText("");
        // Sixteen characters allow numbers far beyond int range. Those fail parsing, and the
        // button press then clears the field.
        this.field.setMaxStringLength(16);

        // Clearing first means repeated calls leave exactly one button, and its id 1 is the one
        // the action override checks.
        field_146292_n.clear();
        field_146292_n.add(new GuiButtonCustom(
                1,
                (field_146294_l - field_146999_f) / 2 + 18,
                (field_146295_m - field_147000_g) / 2  + 54,
                76,
                12,
                StatCollector.func_74838_a("gui.button.buy.name")
        ));
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        field_146289_q.func_78276_b(name, (field_146999_f - field_146289_q.func_78256_a(name)) / 2, 6, 0x404040);

        // Subtracting 59 before halving centers the rate text within a width 59 px narrower than
        // the screen, which shifts it left of the title's center.
        Utility.drawString(field_146289_q, exchangeRate, (field_146999_f - 59 - field_146289_q.func_78256_a(exchangeRate)) / 2, 45, 0.85f, 0x404040);

        if (text != null) {
            // text holds a key, not display text, so it is translated here on every frame.
            String message = StatCollector.func_74838_a(text);
            field_146289_q.func_78276_b(message, (field_146999_f - field_146289_q.func_78256_a(message)) / 2, 70, 0x404040);
        }

        // Mouse coordinates are shifted by field_147003_i and field_147009_r, so the rectangle
        // 108,25 to 139,41 around the fill bar is tested in the same coordinates as the drawn
        // text. Unlike the generator screen, the tooltip shows only the stored amount.
        GuiTooltipHelper.drawAreaTooltip(mouseX - field_147003_i, mouseY - field_147009_r,
                StatCollector.func_74837_a("ic2.generic.text.bufferEU",
                        this.container.base.getStored()), 108, 25, 139, 41);
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        // Resets the color so the texture is not tinted by a color left set by an earlier draw.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

        field_146297_k.func_110434_K().func_110577_a(background);
        int xOffset = (this.field_146294_l - this.field_146999_f) / 2;
        int yOffset = (this.field_146295_m - this.field_147000_g) / 2;
        func_73729_b(xOffset, yOffset, 0, 0, field_146999_f, field_147000_g);

        if (this.container.base.getStored() > 0) {
            float ratio = (float) container.base.getStored() / container.base.getCapacity();
            // The ratio is scaled to a 24 px bar and truncated. For example, 300 of 1000 gives 0.3
            // * 24 = 7.2, drawn as 7 px, and a full store gives 24 px.
            int fillWidth = (int) (24f * ratio);
            // Copies the filled bar from the texture region at 176,0, 17 px tall, over the
            // background.
            func_73729_b(xOffset + 111, yOffset + 25, 176, 0, fillWidth, 17);
        }

        field.drawTextBox();
    }

    @Override
    public void func_146281_b() {
        // Cleared before super so that a result from an earlier purchase is not shown when a
        // storage screen next opens.
        text = null;
        super.func_146281_b();
    }

    @Override
    public void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        super.func_73864_a(mouseX, mouseY, mouseButton);

        // Forwarding the click lets the field gain or lose focus, and the key override depends on
        // that focus.
        field.mouseClicked(mouseX, mouseY, mouseButton);
    }

    @Override
    protected void func_73869_a(char key, int keycode) {
        field.textboxKeyTyped(key, keycode);

        // Keys reach the super handler only when the field is unfocused or keycode is 0. This way,
        // typing into a focused field is not also handled as a screen key.
        if (keycode == 0 || !field.isFocused()) {
            super.func_73869_a(key, keycode);
        }
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        if (button.field_146127_k == 1) {
            String text = field.getText().toLowerCase();
            if (!text.isEmpty()) {
                String egg = EGGS.get(text);
                // A matching reply replaces the field text and ends the action without sending a
                // packet.
                if (egg != null) {
                    field.setText(egg);
                    return;
                }
                try {
                    // For example, "250" sends PacketBuyEnergy(250). "0" and "-5" parse but send
                    // nothing and stay in the field. "12ab" fails parsing and empties the field.
                    int amount = Integer.parseInt(text);
                    if (amount > 0)
                        QuantumGenerators.getNetworkManager().getChannel().sendToServer(new PacketBuyEnergy(amount));
                } catch (NumberFormatException e) {
                    field.setText("");
                }
            }
        }
    }

}
