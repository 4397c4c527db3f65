/*
 * Per-index lambda given to the list builder in LikesListLayout, built over the same likes list as
 * LikeItemContent.
 */
package com.weldatra.advodroid.contentlists;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ItemKey extends Lambda implements Function1 {
    public final List $items;

    public ItemKey(List list) {
        super(1);
        this.$items = list;
    }

    /**
     * Returns null for every index, but the List.get call still runs first.
     */
    public final Object contentType(int i2) {
        return this.$items.get(i2) != null ? null : null;
    }

    @Override
    public Object invoke(Object obj) {
        return contentType(((Number) obj).intValue());
    }
}
