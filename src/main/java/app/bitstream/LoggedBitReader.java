/*
 * Adds reads labelled with a descriptor on top of BitReader. Each logged read formats the bits
 * gathered in trace since the last log, along with their starting bit position and the decoded
 * value. It sends that line to Logger and then clears trace.
 */
package app.bitstream;

import java.io.IOException;
import java.io.InputStream;

import trace.Logger;

public class LoggedBitReader extends BitReader {

	public LoggedBitReader(InputStream input) throws IOException {
		super(input);
	}
	
	public boolean readFlag(String descriptor) throws IOException {
		int i = readBit();
		boolean value;
		if(i == 0) {
			value = false;
		} else {
			value = true;
		}
		logValue(descriptor, (value ? "1" : "0"));
		return value;
	}
	
	public long readLoggedBits(int amount, String descriptor) throws IOException {
		long val = readBits(amount);
		logValue(descriptor, ""+val);
		return val;
	}
	
	public int readLoggedInt(int amount, String descriptor) throws IOException {
		long val = readLoggedBits(amount, descriptor);
		return (int)val;
	}
	
	/**
	 * Counts zeros up to the first 1, which is consumed, then reads that many bits. For 00111, two
	 * zeros give 3 + readBits(2) = 3 + 3 = 6; a lone 1 gives 0.
	 */
	public final int readExpGolomb() throws IOException {
		int zeroesCount = 0;
		int bit = 0;
		while(bit == 0) {
			bit = readBit();
			if(bit == 0) {
				zeroesCount++;
			}
		}
		int val = 0;
		if(zeroesCount > 0) {
			val = (1 << zeroesCount) - 1;
			val += readBits(zeroesCount);
		}
		
		return val;
	}
	
	public int readUnsignedExpGolomb(String descriptor) throws IOException {
		int val = readExpGolomb();
		logValue(descriptor, ""+val);
		return val;
	}
	
	public int readSignedExpGolomb(String descriptor) throws IOException {
		int k = readExpGolomb();
		// For example, k=6 gives -3, k=5 gives 3 and k=0 gives 0.
		int sign = (k & 1);
		// odd codes map to positive values, even codes to negative ones
		int retVal = ((2*sign)-1) * ((k >> 1) + sign);
		logValue(descriptor, ""+retVal);
		return retVal;
	}
	
	public void skipBit() throws IOException {
		readBit();
		readRestOfByte();
	}
	
	public final void logValue(String descriptor, String value) {
		StringBuilder sb = new StringBuilder();
		// bitCount minus the trace length labels the line with the position where the traced bits
		// began. The label is padded to 8 characters, so "1234" is followed by four spaces.
		String bitCounter = ""+(bitCount-trace.length());
		int spaces = 8 - bitCounter.length();
		sb.append("@" + bitCounter);
		for(int i=0; i < spaces; i++) {
			sb.append(' ');
		}
		sb.append(descriptor);
		
		int minimumSpaceBeforeValueTrace = 100;
		int numSpaces = minimumSpaceBeforeValueTrace - sb.length() - trace.length();
		
		for(int i=0; i < numSpaces; i++) {
			sb.append(' ');
		}
		sb.append(trace).append(" (" + value + ")");
		trace.clear();
		
		Logger.log(sb.toString());
	}
}
