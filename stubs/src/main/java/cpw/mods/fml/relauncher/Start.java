// Stand-in for FML's mod loader (Minecraft Forge 1.7.10), not FML itself: loads one mod on one physical side.
package cpw.mods.fml.relauncher;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.GameRegistry;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;
import org.apache.logging.log4j.LogManager;

/**
 * Plays FML's loader for one physical side: injects @Mod.Instance and the side's @SidedProxy
 * classes, then calls the @Mod.EventHandler preInit with <game folder>/config/<modid>.cfg.
 * Usage: Start client|server <game folder> <@Mod class>
 */
public class Start {
    public static void main(String[] args) throws Exception {
        load(Side.valueOf(args[0].toUpperCase()), new File(args[1]), Class.forName(args[2]));
        print(System.out);
    }

    /** Loads the mod, as a run may do from code before it acts in a world; returns the mod's instance. */
    public static Object load(Side side, File gameDir, Class<?> modClass) throws Exception {
        // Both the physical and the effective side become this one here, whereas in FML a client's
        // integrated server thread reports an effective SERVER side.
        FMLCommonHandler.instance().setSide(side);
        Mod mod = modClass.getAnnotation(Mod.class);
        Object instance = modClass.getConstructor().newInstance();
        for (Field field : modClass.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) continue;
            field.setAccessible(true);
            if (field.isAnnotationPresent(Mod.Instance.class)) field.set(null, instance);
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) field.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).getConstructor().newInstance());
        }
        StatCollector.addDomain(mod.modid());
        FMLPreInitializationEvent event = new FMLPreInitializationEvent(new File(new File(gameDir, "config"), mod.modid() + ".cfg"), LogManager.getLogger(mod.modid()));
        // Only the preInit handler is called here; FML's loader also sends the init and postInit
        // events later, and this start never does.
        for (Method method : modClass.getDeclaredMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == FMLPreInitializationEvent.class) method.invoke(instance, event);
        }
        return instance;
    }

    /** What the mod registered. */
    public static void print(PrintStream out) {
        out.println("side: " + FMLCommonHandler.instance().getSide());
        for (Map.Entry<String, Block> block : GameRegistry.blocks.entrySet()) {
            out.println("block " + block.getKey() + ": " + block.getValue().getClass().getName() + ", item block " + GameRegistry.items.get(block.getKey()).getClass().getName());
        }
        for (Map.Entry<String, Item> item : GameRegistry.items.entrySet()) {
            if (GameRegistry.blocks.containsKey(item.getKey())) continue;
            List<ItemStack> subItems = new ArrayList<ItemStack>();
            item.getValue().func_150895_a(item.getValue(), null, subItems);
            List<String> names = new ArrayList<String>();
            for (ItemStack stack : subItems) names.add(stack.func_77977_a());
            out.println("item " + item.getKey() + ": " + item.getValue().getClass().getName() + " " + names);
        }
        for (Map.Entry<String, ?> tile : GameRegistry.tileEntities.entrySet()) {
            out.println("tile entity " + tile.getKey() + ": " + ((Class<?>) tile.getValue()).getName());
        }
        for (SimpleNetworkWrapper channel : NetworkRegistry.INSTANCE.channels.values()) {
            for (SimpleNetworkWrapper.Registration message : channel.registrations.values()) {
                out.println("channel " + channel.name + ": " + message.discriminator + " " + message.type.getName() + " handled on " + message.side);
            }
        }
        out.println("gui handler set: " + !NetworkRegistry.INSTANCE.guiHandlers.isEmpty());
    }
}
