// Stand-in for kotlin.internal.PlatformImplementations (shortened name): b is defaultPlatformRandom,
// which hands on to kotlin.random.Random.Default.
package jm;

public class a_2 {
    public sm.c_2 b() {
        return new sm.c_2() {
            @Override
            public int nextBits(int bitCount) {
                return kotlin.random.Random.Default.nextBits(bitCount);
            }
        };
    }
}
