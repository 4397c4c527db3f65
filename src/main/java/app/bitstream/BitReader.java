/*
 * Reads an InputStream one bit at a time, most significant bit first, holding the current byte
 * plus one byte of lookahead so it can tell trailing padding from real data. Each bit read is
 * appended to trace and counted in the static bitCount, which all readers share.
 */
package app.bitstream;

import java.io.IOException;
import java.io.InputStream;

import trace.TraceBuffer;

public abstract class BitReader {
	
	public int next;
	public int current;
	
	public InputStream input;
	public int bitIndex;
	public static int bitCount;
	
	public TraceBuffer trace = new TraceBuffer(50);

	public BitReader(InputStream input) throws IOException {
		this.input = input;
		current = input.read();
		next = input.read();
	}
	
	public final void advance() throws IOException {
		current = next;
		next = input.read();
		bitIndex = 0;
	}
	
	public boolean hasMore() throws IOException {
		if (bitIndex == 8) {
			advance();
		}
		// The mask selects the next unread bit and rightSide selects it plus every lower bit. For
		// example, at bitIndex 3 the mask is 16 and rightSide is 31; with current 0xB0 the
		// remaining bits are 10000, so current & 31 equals 16 and no data bits are left in this
		// byte.
		int currentBitMask = 1 << (8 - (bitIndex + 1));
		int rightSide = (currentBitMask << 1) - 1;

		boolean hasMoreBitsInCurrentByte = (current & rightSide) != currentBitMask;
		
		// If we are at the end of the file only have more bits if there is more than just padding
		return (current != -1) && ((next != -1) || hasMoreBitsInCurrentByte);
	}
	
	public int readBit() throws IOException {
		if (bitIndex == 8) {
			advance();
			if (current == -1) {
				return -1;
			}
		}
		int value = (current >> (8 - (bitIndex + 1))) & 1;
		bitIndex++;
		trace.append((value == 0 ? '0' : '1'));
		bitCount++;
		return value;
	}
	
	public long readBits(int amount) throws IOException {
		if (amount > 64) {
			throw new IllegalArgumentException("Can not readByte more then 64 bit");
		}
		long value = 0;
		for(int i=0; i < amount; i++) {
			int b = readBit();
			if (b == -1) {
				return -1;
			}
			value = (value << 1) | b;
		}
		return value;
	}
	
	public long readRestOfByte() throws IOException {
		return readBits(8 - bitIndex);
	}
}
