/*
 * Sets up the mod's content at pre-initialization. It reads the config into Settings and builds
 * fixed definition lists for quantum modules, storage modules and stabilizers. It then registers
 * itself as the GUI handler and creates the side-specific subclasses of blocks, item blocks, the
 * slot and stabilizers, deriving each class name from the running physical side. Everything is
 * registered with GameRegistry and kept in public static fields for other code, and any failure
 * along the way crashes loading.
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
import com.prototype.quantumgenerators.common.slot.CustomUpgradeStorageModuleSlot;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import ic2.core.block.invslot.InvSlot;

import java.io.File;
import java.lang.reflect.Constructor;

import net.minecraft.crash.CrashReport;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.ReportedException;
import net.minecraft.world.World;
import net.minecraftforge.common.config.Configuration;

public abstract class Proxy implements IGuiHandler
{
	public static final int QUANTUM_GENERATOR_GUI_ID = 0;
	public static final int QUANTUM_ENERGY_STORAGE_GUI_ID = 1;

	/**
	 * Looked up once in preInit and never invoked there; creating a slot takes newInstance with an
	 * InvSlot and three ints. It stays null until preInit runs.
	 */
	public static Constructor<? extends CustomUpgradeStorageModuleSlot> classUpgradeStorageModuleSlot;
	/**
	 * This and the static fields below stay null until preInit assigns them.
	 */
	public static BlockQuantumGenerator blockQuantumGenerator;
	public static BlockQuantumEnergyStorage blockQuantumEnergyStorage;
	public static ItemBlockQuantumGenerator itemBlockQuantumGenerator;
	public static ItemBlockQuantumEnergyStorage itemBlockQuantumEnergyStorage;
	public static ItemQuantumModule itemQuantumModule;
	public static ItemUpgradeStorageModule itemUpgradeStorageModule;
	public static ItemResonator itemResonator;
	public static ItemOpticalMicrocontroller itemOpticalMicrocontroller;
	public static ItemUraniumResonantRod itemUraniumResonantRod;
	public static ItemHeavyUraniumResonantRod itemHeavyUraniumResonantRod;
	public static ItemStabilizer[] stabilizers;

	/**
	 * Takes the package with its first "common" replaced by "side.<side>", and the simple name
	 * prefixed with the side's initial. For example, BlockQuantumGenerator in
	 * ...quantumgenerators.common.block on CLIENT becomes
	 * ...quantumgenerators.side.client.block.CBlockQuantumGenerator. The cast is unchecked, so a
	 * loaded class that does not extend clazz only fails where it is used.
	 */
	public static <T> Class<? extends T> getSidedClass(Class<T> clazz) throws ClassNotFoundException
	{
		Side side = FMLCommonHandler.instance().getSide();

		return (Class<? extends T>) Class.forName(clazz.getPackage().getName().replaceFirst("common", "side." + side.name().toLowerCase()) + "." + side.name().charAt(0) + clazz.getSimpleName());
	}

	/**
	 * %side% becomes "client" or "server" and %ref% becomes "C" or "S". For example,
	 * "...side.%side%.item.%ref%X" on SERVER gives "...side.server.item.SX".
	 */
	public static String getFormattedClassPath(String path)
	{
		Side side = FMLCommonHandler.instance().getSide();

		return path.replaceAll("%side%", side.name().toLowerCase()).replaceAll("%ref%", side == Side.CLIENT ? "C" : "S");
	}

	/**
	 * Resolves the placeholders first, then loads with Proxy's own class loader; it throws
	 * ClassNotFoundException if the side package has no such class.
	 */
	public static Class<?> loadClass(String path) throws ClassNotFoundException
	{
		return Proxy.class.getClassLoader().loadClass(getFormattedClassPath(path));
	}

	public void preInit(FMLPreInitializationEvent event)
	{
		// Settings are filled before any block or item below is constructed.
		loadConfig(event.getSuggestedConfigurationFile());

		// The trailing numbers are list indices, so reordering these lines changes which index
		// holds which values in the item.
		ImmutableList.Builder<QuantumModule> quantumModuleBuilder = ImmutableList.builder();
		
		quantumModuleBuilder.add(new QuantumModule(10, 1)); // 0
		quantumModuleBuilder.add(new QuantumModule(32, 2)); // 1
		quantumModuleBuilder.add(new QuantumModule(128, 3)); // 2
		quantumModuleBuilder.add(new QuantumModule(512, 4)); // 3
		quantumModuleBuilder.add(new QuantumModule(2048, 5)); // 4
		quantumModuleBuilder.add(new QuantumModule(8192, 6)); // 5

		ImmutableList.Builder<UpgradeStorageModule> upgradeStorageModuleBuilder = ImmutableList.builder();
		
		upgradeStorageModuleBuilder.add(new UpgradeStorageModule(10000)); // 0
		upgradeStorageModuleBuilder.add(new UpgradeStorageModule(50000)); // 1
		upgradeStorageModuleBuilder.add(new UpgradeStorageModule(250000)); // 2
		upgradeStorageModuleBuilder.add(new UpgradeStorageModule(1000000)); // 3
		upgradeStorageModuleBuilder.add(new UpgradeStorageModule(20000000)); // 4
		upgradeStorageModuleBuilder.add(new UpgradeStorageModule(60000000)); // 5

		ImmutableList.Builder<Stabilizer> stabilizerBuilder = ImmutableList.builder();

		stabilizerBuilder.add(new Stabilizer(0, 72000, 0));
		stabilizerBuilder.add(new Stabilizer(1, 288000, 1));
		stabilizerBuilder.add(new Stabilizer(2, 576000, 2));
		stabilizerBuilder.add(new Stabilizer(3, 1152000, 3));
		stabilizerBuilder.add(new Stabilizer(4, 2304000, 4));
		stabilizerBuilder.add(new Stabilizer(5, 4608000, 5));

		// Used only to size the stabilizer array and to feed one definition to each stabilizer
		// constructor in the loop.
		ImmutableList<Stabilizer> stabilizers = stabilizerBuilder.build();

		// Writes the static array; its length of six sets how many stabilizer classes the loop
		// loads.
		this.stabilizers = new ItemStabilizer[stabilizers.size()];

		// From here on, FML sends this mod's GUI requests to the two handler methods at the end of
		// the class.
		NetworkRegistry.INSTANCE.registerGuiHandler(QuantumGenerators.instance, this);

		try
		{
			// Each side class needs a public no-argument constructor; getConstructor throws
			// otherwise, and the catch below turns that into a crash.
			blockQuantumGenerator = getSidedClass(BlockQuantumGenerator.class).getConstructor().newInstance();
			blockQuantumEnergyStorage = getSidedClass(BlockQuantumEnergyStorage.class).getConstructor().newInstance();
			// Fails here at load time, not at first use, if the side class lacks a public
			// (InvSlot, int, int, int) constructor.
			classUpgradeStorageModuleSlot = getSidedClass(CustomUpgradeStorageModuleSlot.class).getConstructor(InvSlot.class, int.class, int.class, int.class);

			Class<? extends ItemBlockQuantumGenerator> itemBlockQuantumGeneratorClass = getSidedClass(ItemBlockQuantumGenerator.class);
			Class<? extends ItemBlockQuantumEnergyStorage> itemBlockQuantumEnergyStorageClass = getSidedClass(ItemBlockQuantumEnergyStorage.class);
			// Plain common classes, the same on both sides; only the builders' contents are passed
			// in.
			itemQuantumModule = new ItemQuantumModule(quantumModuleBuilder.build());
			itemUpgradeStorageModule = new ItemUpgradeStorageModule(upgradeStorageModuleBuilder.build());
			itemResonator = new ItemResonator();
			itemOpticalMicrocontroller = new ItemOpticalMicrocontroller();
			itemUraniumResonantRod = new ItemUraniumResonantRod();
			itemHeavyUraniumResonantRod = new ItemHeavyUraniumResonantRod();

			GameRegistry.registerBlock(blockQuantumGenerator, itemBlockQuantumGeneratorClass, "blockQuantumGenerator");
			GameRegistry.registerBlock(blockQuantumEnergyStorage, itemBlockQuantumEnergyStorageClass, "blockQuantumEnergyStorage");
			// registerBlock builds the item blocks from these classes; the fields hold those registered instances.
			itemBlockQuantumGenerator = (ItemBlockQuantumGenerator) Item.func_150898_a(blockQuantumGenerator);
			itemBlockQuantumEnergyStorage = (ItemBlockQuantumEnergyStorage) Item.func_150898_a(blockQuantumEnergyStorage);
			// Each block names its own tile entity class, so the side-specific blocks decide which
			// class is registered under these keys.
			GameRegistry.registerTileEntity(blockQuantumGenerator.getTileEntityClass(), "quantumGenerator");
			GameRegistry.registerTileEntity(blockQuantumEnergyStorage.getTileEntityClass(), "defaultQuantumEnergyStorageCapacity");
			GameRegistry.registerItem(itemQuantumModule, "itemQuantumModule");
			GameRegistry.registerItem(itemUpgradeStorageModule, "itemUpgradeStorageModule");
			GameRegistry.registerItem(itemResonator, "itemResonator");
			GameRegistry.registerItem(itemOpticalMicrocontroller, "itemOpticalMicrocontroller");
			GameRegistry.registerItem(itemUraniumResonantRod, "itemUraniumResonantRod");
			GameRegistry.registerItem(itemHeavyUraniumResonantRod, "itemHeavyUraniumResonantRod");

			// Example: i = 3 on the client loads
			// ...side.client.item.stabilizers.CItemStabilizerT3, builds it from the fourth
			// definition and registers it as itemStabilizerMk3.
			for (int i = 0; i < this.stabilizers.length; i++)
			{
				Class<?> clazz = loadClass("com.prototype.quantumgenerators.side.%side%.item.stabilizers.%ref%ItemStabilizerT" + i);
				// Each stabilizer class needs a public constructor taking a Stabilizer and must
				// extend ItemStabilizer, or the cast throws.
				this.stabilizers[i] = (ItemStabilizer)clazz.getConstructor(Stabilizer.class).newInstance(stabilizers.get(i));
				GameRegistry.registerItem(this.stabilizers[i], "itemStabilizerMk" + i);
			}
		}
		catch (Exception e)
		{
			throw new ReportedException(new CrashReport("Initializing <Quantum Generators>", e));
		}
	}

	/**
	 * Settings fields receive each value, or its default when the entry is missing or cannot be
	 * parsed.
	 */
	private void loadConfig(File configFile)
	{
		Configuration config = new Configuration(configFile);

		// Config.get creates any missing entry with its default and comment, which marks the
		// config as changed.
		config.load();
		config.setCategoryComment(Configuration.CATEGORY_GENERAL, "Основные настройки.");
		Settings.isAutomation = config.get(Configuration.CATEGORY_GENERAL, "automation", false, "Отвечает за возможность автоматизация квантового генератора и квантового хранилища энергии.").getBoolean(false);
		Settings.defaultQuantumGeneratorStorageCapacity = config.get(Configuration.CATEGORY_GENERAL, "defaultQuantumGeneratorStorageCapacity", 10000, "Количество энергии по умолчанию, которое может храниться в квантовом генераторе").getInt(10000);
		Settings.defaultQuantumEnergyStorageCapacity = config.get(Configuration.CATEGORY_GENERAL, "defaultQuantumEnergyStorageCapacity", 100000000, "Максимальный объём энергии, который может храниться в буффере квантового хранилища энергии.").getInt(100000000);
		Settings.outputQuantumEnergyStorage = config.get(Configuration.CATEGORY_GENERAL, "outputQuantumEnergyStorage", 8192, "Максимальный выход энергии из квантового хранилища энергии.").getInt(8192);
		Settings.exchangeEnergyCoinMultiplier = config.get(Configuration.CATEGORY_GENERAL, "exchangeEnergyCoinMultiplier", 15000, "Множитель обмена монет на энергию.").getInt(15000);

		// Writes the file only when entries were added or changed, which always happens on a first
		// run without a file.
		if (config.hasChanged())
		{
			config.save();
		}
	}

	/**
	 * Returns null for every ID and position, so this base class opens no client-side GUI itself.
	 */
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		return null;
	}

	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		return null;
	}
}
