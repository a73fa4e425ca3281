package core.network;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketTelescope implements IMessage {
    /**
     * This stays false after the no-arg constructor until fromBytes has read all four ints. While
     * it is false, toBytes writes nothing.
     */
    private boolean isMessageValid;
    private int dimensionID;
    public int x;
    public int y;
    public int z;
    
    // Has to have a public 0-arg constructor so the system can call it.
    public PacketTelescope() {
      super();
      isMessageValid = false;
    }

    public PacketTelescope(int dimensionID, int x, int y, int z) {
      this.dimensionID = dimensionID;
      this.x = x;
      this.y = y;
      this.z = z;
      isMessageValid = true;
    }
    
    public int dimensionID() {
    	return this.dimensionID;
    }

    /*
     *  Override the from/toBytes methods from IMessage to write out the
     *  various values to/from the parameter.
     */

    // decode: read the message contents from the input stream
    @Override
    public void fromBytes(ByteBuf buf) {
      try {
    	  // The read order must match toBytes: dimensionID, x, y, z, which is four ints or 16
    	  // bytes in all. A short buffer leaves the message invalid.
    	  this.dimensionID = buf.readInt();
    	  this.x = buf.readInt();
    	  this.y = buf.readInt();
    	  this.z = buf.readInt();
      } catch (IndexOutOfBoundsException ioe) {
        System.err.println("Exception while reading GUIMessageToServer: " + ioe);
        return;
      }
      isMessageValid = true;

    }

    // encode: write the message contents to the output stream
    @Override
    public void toBytes(ByteBuf buf) {
      if (!isMessageValid) return;
      buf.writeInt(dimensionID);
      buf.writeInt(x);
      buf.writeInt(y);
      buf.writeInt(z);
    }
}
