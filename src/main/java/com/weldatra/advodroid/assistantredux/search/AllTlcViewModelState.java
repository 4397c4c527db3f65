/*
 * Holds the list state for the all-links screen as an immutable value whose equality depends only
 * on its list, and turns that state into an AllTlcEvent through toEvent. The no-argument
 * constructor goes through the masked constructor, so a fresh state starts with an empty list.
 */
package com.weldatra.advodroid.assistantredux.search;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AllTlcViewModelState {

    public final List tlcItems;

    public AllTlcViewModelState() {
        // Passes mask 1 with a null list, so the list argument is ignored and the default from
        // CollectionsKt.emptyList() is used.
        this(null,1,null);
    }

    public final AllTlcEvent toEvent() {
        return new AllTlcEvent.AllTlcItems(this.tlcItems);
    }

    public AllTlcViewModelState(List list) {
        Intrinsics.checkNotNullParameter(list, "tlcItems");
        this.tlcItems=list;
    }

    /**
     * Bit 0 of i selects the default. With i = 1 the list argument is ignored and emptyList() is
     * used. With i = 0 the given list is passed on and still checked for null.
     */
    public AllTlcViewModelState(List list,int i,DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? CollectionsKt.emptyList() : list);
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        if(!(obj instanceof AllTlcViewModelState)) return false;
        if(Intrinsics.areEqual(this.tlcItems,((AllTlcViewModelState) obj).tlcItems))return true;
        return false;
    }

    @Override
    public int hashCode() {
        return this.tlcItems.hashCode();
    }

    @Override
    public String toString() {
        return "AllTlcViewModelState(tlcItems=" + this.tlcItems + ")";
    }
}
