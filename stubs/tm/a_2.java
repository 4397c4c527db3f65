// Stand-in for kotlin.random.jdk8.PlatformThreadLocalRandom (shortened name): random bits from
// java.util.concurrent.ThreadLocalRandom.
package tm;

import java.util.concurrent.ThreadLocalRandom;

public final class a_2 extends sm.c_2 {
    @Override
    public int nextBits(int bitCount) {
        return bitCount == 0 ? 0 : ThreadLocalRandom.current().nextInt() >>> (32 - bitCount);
    }
}
