/*
 * Declares a static helper that takes a java.nio Buffer and leaves it unchanged.
 */
package app.buffer;

import java.nio.Buffer;

public abstract class BufferKt {
   public static final void checkBuffer(Buffer buffer) {
   }
}
