/*
 * Builds and registers the mod's content during pre-initialization. It first reads the config into
 * Settings and defines tier tables for quantum modules, storage upgrades and stabilizers. It then
 * creates blocks, item blocks, a slot constructor and stabilizer items from classes chosen by the
 * running side, and registers them all with GameRegistry. Finally it registers two network packets
 * whose handlers the side subclasses supply. The created objects live in static fields for other
 * code to reach, and any failure during setup becomes a crash report.
 */
package com.prototype.quantumgenerators.common;

import com.google.common.collect.ImmutableList;
import com.prototype.quantumgenerators.QuantumGenerators;
import com.prototype.quantumgenerators.common.block.BlockQuantumEnergyStorage;
import com.prototype.quantumgenerators.common.block.BlockQuantumGenerator;
import com.prototype.quantumgenerators.common.item.ItemBlockQuantumEnergyStorage;
import com.prototype.quantumgenerators.common.item.ItemBlockQuantumGenerator;
import com.prototype.quantumgenerators.common.item.ItemHeavyUraniumResonantRod;
import com.prototype.quantumgenerators.common.item.ItemOpticalMicrocontroller;
import com.prototype.quantumgenerators.common.item.ItemQuantumModule;
import com.prototype.quantumgenerators.common.item.ItemResonator;
import com.prototype.quantumgenerators.common.item.ItemStabilizer;
import com.prototype.quantumgenerators.common.item.ItemUpgradeStorageModule;
import com.prototype.quantumgenerators.common.item.ItemUraniumResonantRod;
import com.prototype.quantumgenerators.common.slots.CustomUpgradeStorageModuleSlot;
import com.prototype.quantumgenerators.packets.PacketBuyEnergy;
import com.prototype.quantumgenerators.packets.PacketResultBuy;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import ic2.core.block.invslot.InvSlot;

import java.io.File;
import java.lang.reflect.Constructor;

import net.minecraft.block.Block;
import net.minecraft.crash.CrashReport;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ReportedException;
import net.minecraft.world.World;
import net.minecraftforge.common.config.Configuration;

/**
 * Subclasses must implement both packet handlers. They may override the GUI lookups, which return
 * null here, meaning no GUI opens.
 */
public abstract class Proxy implements IGuiHandler {

    //UI
    public static final int QUANTUM_GENERATOR_GUI_ID = 0;
    public static final int QUANTUM_ENERGY_STORAGE_GUI_ID = 1;
    //Network
    public static SimpleNetworkWrapper channel;
    //Slots
    public static Constructor<? extends CustomUpgradeStorageModuleSlot> classUpgradeStorageModuleSlot;
    //Blocks
    public static BlockQuantumGenerator blockQuantumGenerator;
    public static BlockQuantumEnergyStorage blockQuantumEnergyStorage;
    public static ItemBlockQuantumGenerator itemBlockQuantumGenerator;
    public static ItemBlockQuantumEnergyStorage itemBlockQuantumEnergyStorage;
    //Items
    public static ItemQuantumModule itemQuantumModule;
    public static ItemUpgradeStorageModule itemUpgradeStorageModule;
    public static ItemResonator itemResonator;
    public static ItemOpticalMicrocontroller itemOpticalMicrocontroller;
    public static ItemUraniumResonantRod itemUraniumResonantRod;
    public static ItemHeavyUraniumResonantRod itemHeavyUraniumResonantRod;
    /**
     * Sized in preInit to the number of stabilizer tiers, which is six.
     */
    public static ItemStabilizer[] stabilizers;

    public Proxy() {
        // The channel is made when FML constructs the proxy, before preInit, so it exists when the
        // messages are registered below.
        channel = new SimpleNetworkWrapper(QuantumGenerators.MOD_ID);
    }

    public void preInit(FMLPreInitializationEvent event) {
        // Settings are filled before anything below is built.
        loadConfig(event.getSuggestedConfigurationFile());
        //Quantum Module Init
        ImmutableList.Builder<QuantumModule> quantumModuleBuilder = new ImmutableList.Builder<>();
        // The first argument is production: 10 for the first tier, then fourfold per tier (32, 128
        // … 8192). The second argument rises by one per tier. ItemQuantumModule receives them in
        // this order.
        quantumModuleBuilder.add(new QuantumModule(10, 1));
        quantumModuleBuilder.add(new QuantumModule(32, 2));
        quantumModuleBuilder.add(new QuantumModule(128, 3));
        quantumModuleBuilder.add(new QuantumModule(512, 4));
        quantumModuleBuilder.add(new QuantumModule(2048, 5));
        quantumModuleBuilder.add(new QuantumModule(8192, 6));
        //Upgrade Storage Module Init
        ImmutableList.Builder<UpgradeStorageModule> upgradeStorageModuleBuilder = new ImmutableList.Builder<>();
        // Each value is the capacity of one storage upgrade tier, from 10000 up to 60000000.
        upgradeStorageModuleBuilder.add(new UpgradeStorageModule(10000));
        upgradeStorageModuleBuilder.add(new UpgradeStorageModule(50000));
        upgradeStorageModuleBuilder.add(new UpgradeStorageModule(250000));
        upgradeStorageModuleBuilder.add(new UpgradeStorageModule(1000000));
        upgradeStorageModuleBuilder.add(new UpgradeStorageModule(20000000));
        upgradeStorageModuleBuilder.add(new UpgradeStorageModule(60000000));
        //Stabilizer Init
        ImmutableList.Builder<Stabilizer> stabilizerBuilder = new ImmutableList.Builder<>();
        // Arguments are index, base durability and modifier damage. Durability doubles per tier
        // after the first two (288000, 576000 … 4608000). Each index equals its list position,
        // which the loop below also uses to choose the T0–T5 item class.
        stabilizerBuilder.add(new Stabilizer(0, 72000, 0));
        stabilizerBuilder.add(new Stabilizer(1, 288000, 1));
        stabilizerBuilder.add(new Stabilizer(2, 576000, 2));
        stabilizerBuilder.add(new Stabilizer(3, 1152000, 3));
        stabilizerBuilder.add(new Stabilizer(4, 2304000, 4));
        stabilizerBuilder.add(new Stabilizer(5, 4608000, 5));
        ImmutableList<Stabilizer> stabilizers = stabilizerBuilder.build();
        // This assigns the static array; the local list named stabilizers shadows it, which is why
        // the field is written through this.
        this.stabilizers = new ItemStabilizer[stabilizers.size()];
        //Registry GUI
        NetworkRegistry.INSTANCE.registerGuiHandler(QuantumGenerators.instance, this);
        //Creating Blocks
        try {
            // getSidedClass maps common.block.BlockQuantumGenerator on a server to
            // side.server.block.SBlockQuantumGenerator. Reflection then calls its no-argument
            // constructor.
            blockQuantumGenerator = getSidedClass(BlockQuantumGenerator.class).getConstructor().newInstance();
            blockQuantumEnergyStorage = getSidedClass(BlockQuantumEnergyStorage.class).getConstructor().newInstance();
            classUpgradeStorageModuleSlot = getSidedClass(CustomUpgradeStorageModuleSlot.class).getConstructor(InvSlot.class, int.class, int.class, int.class);
            // These classes are kept because registerBlock needs the item block class as well as
            // the block.
            Class<? extends ItemBlockQuantumGenerator> itemBlockQuantumGeneratorClass = getSidedClass(ItemBlockQuantumGenerator.class);
            Class<? extends ItemBlockQuantumEnergyStorage> itemBlockQuantumEnergyStorageClass = getSidedClass(ItemBlockQuantumEnergyStorage.class);
            // Item blocks take their block as the argument, so the blocks must be created first.
            itemBlockQuantumGenerator = itemBlockQuantumGeneratorClass.getConstructor(Block.class).newInstance(blockQuantumGenerator);
            itemBlockQuantumEnergyStorage = itemBlockQuantumEnergyStorageClass.getConstructor(Block.class).newInstance(blockQuantumEnergyStorage);
            //Creating Items
            itemQuantumModule = new ItemQuantumModule(quantumModuleBuilder.build());
            itemUpgradeStorageModule = new ItemUpgradeStorageModule(upgradeStorageModuleBuilder.build());
            itemResonator = new ItemResonator();
            itemOpticalMicrocontroller = new ItemOpticalMicrocontroller();
            itemUraniumResonantRod = new ItemUraniumResonantRod();
            itemHeavyUraniumResonantRod = new ItemHeavyUraniumResonantRod();
            //Block Registry
            GameRegistry.registerBlock(blockQuantumGenerator, itemBlockQuantumGeneratorClass, "blockQuantumGenerator");
            GameRegistry.registerBlock(blockQuantumEnergyStorage, itemBlockQuantumEnergyStorageClass, "blockQuantumEnergyStorage");
            //TileEntity Registry
            GameRegistry.registerTileEntity(blockQuantumGenerator.getTileEntityClass(), "quantumGenerator");
            GameRegistry.registerTileEntity(blockQuantumEnergyStorage.getTileEntityClass(), "defaultQuantumEnergyStorageCapacity");
            //Item Registry
            GameRegistry.registerItem(itemQuantumModule, "itemQuantumModule");
            GameRegistry.registerItem(itemUpgradeStorageModule, "itemUpgradeStorageModule");
            GameRegistry.registerItem(itemResonator, "itemResonator");
            GameRegistry.registerItem(itemOpticalMicrocontroller, "itemOpticalMicrocontroller");
            GameRegistry.registerItem(itemUraniumResonantRod, "itemUraniumResonantRod");
            GameRegistry.registerItem(itemHeavyUraniumResonantRod, "itemHeavyUraniumResonantRod");
            // Each stabilizer tier has its own class per side, located by name from the loop
            // index.
            for (int i = 0; i < this.stabilizers.length; i++) {

                // For i = 2 on the client, this resolves to
                // com.prototype.quantumgenerators.side.client.item.stabilizers.CItemStabilizerT2.
                Class c = loadClass("com.prototype.quantumgenerators.side.%side%.item.stabilizers.%ref%ItemStabilizerT" + i);
                // stabilizers.get reads the local tier list, so item i receives the tier with
                // index i.
                this.stabilizers[i] = (ItemStabilizer) c.getConstructor(Stabilizer.class).newInstance(stabilizers.get(i));
                // Registered names run from itemStabilizerMk0 to itemStabilizerMk5.
                GameRegistry.registerItem(this.stabilizers[i], "itemStabilizerMk" + i);
            }
            //Packet Registry
            channel.registerMessage((message, context) -> handlePacketBuyEnergy((PacketBuyEnergy) message, context), PacketBuyEnergy.class, 0, Side.SERVER);
            channel.registerMessage((message, context) -> handlePacketResultBuy((PacketResultBuy) message, context), PacketResultBuy.class, 1, Side.CLIENT);

        } catch (Exception e) {
            // Wrapping the cause in a ReportedException stops loading with a crash report that
            // names this mod.
            throw new ReportedException(new CrashReport("Initializing <Quantum Generators>", e));
        }
    }

    /**
     * Returns a reply message for the sender, or null for no reply.
     */
    public abstract IMessage handlePacketBuyEnergy(PacketBuyEnergy packet, MessageContext context);

    public abstract IMessage handlePacketResultBuy(PacketResultBuy packet, MessageContext context);


    /**
     * Loads the config file or creates it. Each get adds a missing key with its default value and
     * comment, and save writes the file back, so a fresh install gets a complete file.
     */
    private void loadConfig(File configFile) {
        Configuration config = new Configuration(configFile);
        config.load();

        config.setCategoryComment(Configuration.CATEGORY_GENERAL, "Основные настройки.");

        // getInt and getBoolean return the given fallback when a stored value cannot be parsed.
        Settings.isAutomation = config.get(Configuration.CATEGORY_GENERAL, "automation", false, "Отвечает за возможность автоматизацию квантового генератора и квантового хранилища энергии.").getBoolean(false);
        Settings.defaultQuantumGeneratorStorageCapacity = config.get(Configuration.CATEGORY_GENERAL, "defaultQuantumGeneratorStorageCapacity", 10000, "Количество энергии по умолчанию, которое может храниться в квантовом генераторе").getInt(10000);
        Settings.defaultQuantumEnergyStorageCapacity = config.get(Configuration.CATEGORY_GENERAL, "defaultQuantumEnergyStorageCapacity", 100000000, "Максимальный объём энергии, который может храниться в буффере квантового хранилища энергии.").getInt(100000000);
        Settings.outputQuantumEnergyStorage = config.get(Configuration.CATEGORY_GENERAL, "outputQuantumEnergyStorage", 8192, "Максимальный выход энергии из квантового хранилища энергии.").getInt(8192);
        Settings.exchangeEnergyCoinMultiplier = config.get(Configuration.CATEGORY_GENERAL, "exchangeEnergyCoinMultiplier", 15000, "Множитель обмена монет на энергию.").getInt(15000);

        config.save();
    }

    /**
     * This uses the physical side, so a client install resolves client classes even for
     * integrated-server logic. It replaces the first "common" in the package path with side.client
     * or side.server and prefixes the simple name with C or S. A missing class throws
     * ClassNotFoundException.
     */
    public static <T> Class<? extends T> getSidedClass(Class<T> clazz) throws ClassNotFoundException {
        Side side = FMLCommonHandler.instance().getSide();
        return (Class<? extends T>) Class.forName(clazz.getPackage().getName().replaceFirst("common",
                "side." + side.name().toLowerCase()) + "." + side.name().charAt(0) + clazz.getSimpleName());
    }

    /**
     * %side% becomes client or server, and %ref% becomes C or S. The percent signs are not special
     * in regex.
     */
    public static String getFormattedClassPath(String path) {
        Side side = FMLCommonHandler.instance().getSide();
        return path
                .replaceAll("%side%", side.name().toLowerCase())
                .replaceAll("%ref%", side == Side.CLIENT ? "C" : "S");
    }

    /**
     * Formats the path for the current side, then loads the class through Proxy's class loader.
     */
    public static Class loadClass(String path) throws ClassNotFoundException {
        return Proxy.class.getClassLoader().loadClass(getFormattedClassPath(path));
    }

    /**
     * Returning null means no client GUI opens; a subclass overrides this to map the GUI IDs.
     */
    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        return null;
    }

    /**
     * Returning null means no container opens on the server unless a subclass overrides this.
     */
    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        return null;
    }
}
