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
        outbox.add(transmit(message).message);
    }

    public void sendTo(IMessage message, EntityPlayerMP player) {
        outbox.add(transmit(message).message);
    }

    /** Stand-in only: a message from the other side, sent by the given player when it comes to a server. */
    public void receive(IMessage message, EntityPlayer sender) {
        Side here = FMLCommonHandler.instance().getSide();
        Received received = transmit(message);
        if (received.registration.side != here) throw new IllegalStateException("no handler on " + here + " for " + message.getClass());
        NetHandlerPlayServer handler = here == Side.SERVER ? new NetHandlerPlayServer((EntityPlayerMP) sender) : null;
        IMessage reply = received.registration.handler.onMessage(received.message, new MessageContext(handler, here));
        if (reply != null) outbox.add(transmit(reply).message);
    }

    private static class Received {
        Registration registration;
        IMessage message;
    }

    private Received transmit(IMessage message) {
        ByteBuf buf = Unpooled.buffer();
        Registration sent = null;
        for (Registration registration : registrations.values()) {
            if (registration.type == message.getClass()) sent = registration;
        }
        if (sent == null) throw new IllegalArgumentException("unregistered message " + message.getClass());
        buf.writeByte(sent.discriminator);
        message.toBytes(buf);
        Received received = new Received();
        received.registration = registrations.get((int) buf.readByte());
        try {
            received.message = received.registration.type.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        received.message.fromBytes(buf);
        return received;
    }
}
