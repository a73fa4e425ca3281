package core.network;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

/**
 * Sent every client tick while a seated player holds control keys: the button ids the spacecraft
 * takes (1 fire, 2 to 5 fly, 6 and 7 rotate).
 */
public class PacketSpacecraftControl implements IMessage {
    /**
     * Empty by default, so an instance built without ids writes a zero length.
     */
    public byte[] buttonIDs = new byte[0];

    // Has to have a public 0-arg constructor so the system can call it.
    public PacketSpacecraftControl() {
    }

    public PacketSpacecraftControl(byte[] buttonIDs) {
      this.buttonIDs = buttonIDs;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
      // One length byte, then the ids, so {2, 7} takes three bytes. The client sends at most seven
      // ids.
      this.buttonIDs = new byte[buf.readByte()];
      buf.readBytes(this.buttonIDs);
    }

    @Override
    public void toBytes(ByteBuf buf) {
      buf.writeByte(this.buttonIDs.length);
      buf.writeBytes(this.buttonIDs);
    }
}
