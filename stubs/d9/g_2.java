// Stand-in for Glide's com.bumptech.glide.load.engine.cache.LruResourceCache under its shortened name.
package d9;

import com.bumptech.glide.load.engine.cache.LruResourceCache;

public class g_2 extends LruResourceCache {
    public g_2(long size) {
        super(size);
    }
}
