// Stand-in for FML (Minecraft Forge 1.7.10), not FML itself: only what the mod calls.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;

/**
 * Each message crosses as bytes: written with toBytes behind its discriminator, read into a new
 * instance with fromBytes. The other side is not in this JVM, so what is sent to it, replies
 * included, waits in the outbox; receive hands the channel a message as if it came from there.
 */
public class SimpleNetworkWrapper {
    public static class Registration {
        public final Class<? extends IMessage> type;
        public final int discriminator;
        public final Side side;
        final IMessageHandler<IMessage, IMessage> handler;

        Registration(IMessageHandler<IMessage, IMessage> handler, Class<? extends IMessage> type, int discriminator, Side side) {
            this.handler = handler;
            this.type = type;
            this.discriminator = discriminator;
            this.side = side;
        }
    }

    public final String name;
    public final Map<Integer, Registration> registrations = new LinkedHashMap<Integer, Registration>();
    public final List<IMessage> outbox = new ArrayList<IMessage>();

    public SimpleNetworkWrapper(String name) {
        this.name = name;
    }

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(IMessageHandler<? super REQ, ? extends REPLY> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
        registrations.put(discriminator, new Registration((IMessageHandler<IMessage, IMessage>) messageHandler, requestMessageType, discriminator, side));
    }

    public void sendToServer(IMessage message) {
        outbox.add(transmit(message));
    }

    public void sendTo(IMessage message, EntityPlayerMP player) {
        outbox.add(transmit(message));
    }

    /** Stand-in only: a message from the other side, sent by the given player when it comes to a server. */
    public void receive(IMessage message, EntityPlayer sender) {
        Side here = FMLCommonHandler.instance().getSide();
        IMessage received = transmit(message);
        Registration registration = registrationOf(received.getClass());
        if (registration.side != here) throw new IllegalStateException("no handler on " + here + " for " + message.getClass());
        NetHandlerPlayServer handler = here == Side.SERVER ? new NetHandlerPlayServer((EntityPlayerMP) sender) : null;
        IMessage reply = registration.handler.onMessage(received, new MessageContext(handler, here));
        if (reply != null) outbox.add(transmit(reply));
    }

    private Registration registrationOf(Class<?> type) {
        for (Registration registration : registrations.values()) {
            if (registration.type == type) return registration;
        }
        throw new IllegalArgumentException("unregistered message " + type);
    }

    /** The message as the other side reads it: written behind its discriminator, read into a new instance. */
    private IMessage transmit(IMessage message) {
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(registrationOf(message.getClass()).discriminator);
        message.toBytes(buf);
        try {
            IMessage received = registrations.get((int) buf.readByte()).type.newInstance();
            received.fromBytes(buf);
            return received;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
