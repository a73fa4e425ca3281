package core.network;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

/**
 * Sent by the rocket controller screen: the pressed button (1 launch, 2 land, 3 travel) and the
 * controller's position.
 */
public class PacketRocketController implements IMessage {
    /**
     * False only for an instance from the empty constructor that has not yet been read.
     */
    private boolean isMessageValid;
    private int buttonID;
    public int x;
    public int y;
    public int z;

    // Has to have a public 0-arg constructor so the system can call it.
    public PacketRocketController() {
      super();
      isMessageValid = false;
    }

    public PacketRocketController(int buttonID, int x, int y, int z) {
      this.buttonID = buttonID;
      this.x = x;
      this.y = y;
      this.z = z;
      isMessageValid = true;
    }

    public int buttonID() {
    	return this.buttonID;
    }

    // decode: read the message contents from the input stream
    @Override
    public void fromBytes(ByteBuf buf) {
      // The read order must match toBytes: button, x, y, z, four ints, 16 bytes.
      try {
    	  this.buttonID = buf.readInt();
    	  this.x = buf.readInt();
    	  this.y = buf.readInt();
    	  this.z = buf.readInt();
      } catch (IndexOutOfBoundsException ioe) {
        System.err.println("Exception while reading PacketRocketController: " + ioe);
        return;
      }
      isMessageValid = true;
    }

    // encode: write the message contents to the output stream
    @Override
    public void toBytes(ByteBuf buf) {
      // An unread instance from the empty constructor writes nothing.
      if (!isMessageValid) return;
      buf.writeInt(buttonID);
      buf.writeInt(x);
      buf.writeInt(y);
      buf.writeInt(z);
    }
}
