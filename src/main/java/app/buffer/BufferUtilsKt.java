/*
 * Allocates direct buffers in native byte order, with the limit set to the full capacity.
 */
package app.buffer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * {@link ByteBuffer} management helpers
 */
public abstract class BufferUtilsKt {
   public static final ByteBuffer byteBuffer(int size) {
      ByteBuffer res = ByteBuffer.allocateDirect(size)
         .order(ByteOrder.nativeOrder());
      res.limit(res.capacity());
      return res;
   }

   public static final FloatBuffer floatBuffer(int size) {
      // size counts floats at 4 bytes each, so 3 gives a 12-byte buffer viewed as 3 floats.
      return byteBuffer(size * 4).asFloatBuffer();
   }
}
