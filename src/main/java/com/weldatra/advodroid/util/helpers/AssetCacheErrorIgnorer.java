/*
 * Swallows any error handed to it, so a failed poll button download ends without logging or
 * notice.
 */
package com.weldatra.advodroid.util.helpers;

import io.reactivex.functions.Consumer;

final class AssetCacheErrorIgnorer implements Consumer<Throwable> {
    public static final AssetCacheErrorIgnorer INSTANCE = new AssetCacheErrorIgnorer();

    AssetCacheErrorIgnorer() {
    }

    @Override
    public void accept(Throwable it) {
    }
}
