package app.bitstream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.junit.Test;

/**
 * Bits come most significant first across byte borders, and a last byte of a single 1 followed by
 * zeros counts as padding, not data.
 */
public class BitReaderTest {

    private static BitReader reader(int... bytes) throws IOException {
        byte[] data = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            data[i] = (byte) bytes[i];
        }
        return new BitReader(new ByteArrayInputStream(data)) {
        };
    }

    @Test
    public void readsBitsMostSignificantFirstAcrossBytes() throws IOException {
        BitReader reader = reader(0b10110000, 0b11110000);
        assertEquals(0b1011, reader.readBits(4));
        assertEquals(0b00001111, reader.readBits(8));
        assertEquals(0b0000, reader.readRestOfByte());
    }

    @Test
    public void trailingPaddingIsNotMoreData() throws IOException {
        BitReader reader = reader(0b10100000);
        assertTrue(reader.hasMore());
        reader.readBits(2);
        // What is left, 1 then zeros, is the padding.
        assertFalse(reader.hasMore());
    }

    @Test
    public void refusesMoreThan64BitsAtOnce() throws IOException {
        BitReader reader = reader(0);
        assertThrows(IllegalArgumentException.class, () -> reader.readBits(65));
    }
}
