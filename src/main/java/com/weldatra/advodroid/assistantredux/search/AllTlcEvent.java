/*
 * Defines the event for the all-links screen. Its one case, AllTlcItems, wraps a list and gets
 * value semantics, so two events are equal and hash alike exactly when their lists are equal.
 */
package com.weldatra.advodroid.assistantredux.search;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public interface AllTlcEvent  {
    final class AllTlcItems implements AllTlcEvent{
        public final List tlcItems;

        public AllTlcItems(List list) {
            // A null list is rejected here with an exception that names tlcItems.
            Intrinsics.checkNotNullParameter(list, "tlcItems");
            this.tlcItems=list;
        }

        @Override
        public boolean equals(Object obj) {
            if(this == obj) return true;
            if(!(obj instanceof AllTlcItems)) return false;
            if(Intrinsics.areEqual(this.tlcItems,((AllTlcItems) obj).tlcItems)) return true;
            return false;
        }

        @Override
        public int hashCode() {
            return this.tlcItems.hashCode();
        }

        @Override
        public String toString() {
            return "AllTlcItems(tlcItems=" + this.tlcItems + ")";
        }
    }
}
