/*
 * An immutable value that pairs a ByteBuffer with an int id and a long timeUs, with equals,
 * hashCode and toString based on all three fields. One shared EMPTY instance, with a null buffer,
 * id 0 and time 0, is returned by both empty() and Companion.getEmpty().
 */
package encoder;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EncoderData {
    public static final EncoderData EMPTY;
    public static final Companion Companion = new Companion(null);

    public final ByteBuffer buffer;

    public final int id;

    public final long timeUs;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final EncoderData getEmpty() {
            return EncoderData.empty();
        }
    }

    public EncoderData(ByteBuffer byteBuffer, int id, long timeUs) {
        this.buffer = byteBuffer;
        this.id = id;
        this.timeUs = timeUs;
    }

    public static final EncoderData empty() {
        return EMPTY;
    }

    public final ByteBuffer getBuffer() {
        return this.buffer;
    }

    public final int getBufferId() {
        return this.id;
    }

    public final long getTimeUs() {
        return this.timeUs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EncoderData)) {
            return false;
        }
        EncoderData encoderData = (EncoderData) obj;
        // Buffers are compared with ByteBuffer.equals, which looks at the remaining bytes, so two
        // different buffer objects with the same remaining bytes count as equal.
        return Intrinsics.areEqual(this.buffer, encoderData.buffer) && this.id == encoderData.id && this.timeUs == encoderData.timeUs;
    }

    @Override
    public int hashCode() {
        ByteBuffer byteBuffer = this.buffer;
        // Example: a null buffer, id 1 and timeUs 2 give (0*31 + 1)*31 + 2 = 33; EMPTY hashes to
        // 0.
        return ((((byteBuffer == null ? 0 : byteBuffer.hashCode()) * 31) + Integer.hashCode(this.id)) * 31) + Long.hashCode(this.timeUs);
    }

    @Override
    public String toString() {
        return "EncoderData(buffer=" + this.buffer + ", id=" + this.id + ", timeUs=" + this.timeUs + ")";
    }

    static {
        // EMPTY is assigned only here, so empty() and getEmpty() both return this one instance.
        EncoderData encoderData = new EncoderData(null, 0, 0L);
        EMPTY = encoderData;
    }
}
