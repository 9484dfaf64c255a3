// Stand-in for FML (Minecraft Forge 1.7.10), not FML itself: only what the mod calls.
package cpw.mods.fml.common.network.simpleimpl;

public interface IMessageHandler<REQ extends IMessage, REPLY extends IMessage> {
    REPLY onMessage(REQ message, MessageContext ctx);
}
