// Stand-in for Glide's com.bumptech.glide.load.engine.DiskCacheStrategy under its shortened name, with its five strategies.
package b9;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class j_2 extends DiskCacheStrategy {
    /** ALL. */
    public static final j_2 a = new j_2(DiskCacheStrategy.ALL);
    /** NONE. */
    public static final j_2 b = new j_2(DiskCacheStrategy.NONE);
    /** DATA. */
    public static final j_2 c = new j_2(DiskCacheStrategy.DATA);
    /** RESOURCE. */
    public static final j_2 d = new j_2(DiskCacheStrategy.RESOURCE);
    /** AUTOMATIC. */
    public static final j_2 e = new j_2(DiskCacheStrategy.AUTOMATIC);

    private final DiskCacheStrategy strategy;

    private j_2(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }

    @Override
    public boolean isDataCacheable(DataSource dataSource) {
        return strategy.isDataCacheable(dataSource);
    }

    @Override
    public boolean isResourceCacheable(boolean isFromAlternateCacheKey, DataSource dataSource, EncodeStrategy encodeStrategy) {
        return strategy.isResourceCacheable(isFromAlternateCacheKey, dataSource, encodeStrategy);
    }

    @Override
    public boolean decodeCachedResource() {
        return strategy.decodeCachedResource();
    }

    @Override
    public boolean decodeCachedData() {
        return strategy.decodeCachedData();
    }
}
