/*
 * Holds the program-list screen state as three immutable fields: a loading flag, the programs, and
 * the logged-in programs. Both lists default to CollectionsKt.emptyList() and are never null.
 * Changed states are produced through copy or copyWithDefaults rather than by mutation. equals and
 * hashCode cover the same three fields.
 */
package app.login.ui;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MultitenantProgramListUiState {

    public final boolean loading;
    public final List programs;
    public final List loggedInPrograms;

    public MultitenantProgramListUiState() {
        // Mask 7 sets bits 1, 2 and 4, so all three arguments take their defaults: false and
        // CollectionsKt.emptyList() for both lists.
        this(false, null, null, 7, null);
    }

    /**
     * Bits 1, 2 and 4 of i choose which fields come from the existing state instead of the
     * arguments, and obj is ignored. With i = 6, only loading comes from the argument, and both
     * lists are kept.
     */
    public static MultitenantProgramListUiState copyWithDefaults(MultitenantProgramListUiState multitenantProgramListUIState, boolean loading, List list, List list2, int i, Object obj) {
        if ((i & 1) != 0) {
            loading = multitenantProgramListUIState.loading;
        }
        if ((i & 2) != 0) {
            list = multitenantProgramListUIState.programs;
        }
        if ((i & 4) != 0) {
            list2 = multitenantProgramListUIState.loggedInPrograms;
        }
        return multitenantProgramListUIState.copy(loading, list, list2);
    }

    /**
     * Rejects null lists by throwing before any state is built, which keeps the non-null rule for
     * every instance.
     */
    public final MultitenantProgramListUiState copy(boolean loading, List programs, List loggedInPrograms) {
        Intrinsics.checkNotNullParameter(programs, "programs");
        Intrinsics.checkNotNullParameter(loggedInPrograms, "loggedInPrograms");
        return new MultitenantProgramListUiState(loading, programs, loggedInPrograms);
    }

    public final boolean getLoading() {
        return this.loading;
    }

    public final List getLoggedInPrograms() {
        return this.loggedInPrograms;
    }

    public final List getPrograms() {
        return this.programs;
    }

    /**
     * Combines the fields with factor 31. With loading false and two empty lists, the result is
     * (1237·31 + 1)·31 + 1 = 1188789.
     */
    public int hashCode() {
        return (((Boolean.hashCode(this.loading) * 31) + this.programs.hashCode()) * 31) + this.loggedInPrograms.hashCode();
    }

    public String toString() {
        return "MultitenantProgramListUIState(loading=" + this.loading + ", programs=" + this.programs + ", loggedInPrograms=" + this.loggedInPrograms + ")";
    }

    public MultitenantProgramListUiState(boolean loading, List programs, List loggedInPrograms) {
        Intrinsics.checkNotNullParameter(programs, "programs");
        Intrinsics.checkNotNullParameter(loggedInPrograms, "loggedInPrograms");
        this.loading = loading;
        this.programs = programs;
        this.loggedInPrograms = loggedInPrograms;
    }

    public /* synthetic */ MultitenantProgramListUiState(boolean z, List list, List list2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? false : z, (i & 2) != 0 ? CollectionsKt.emptyList() : list, (i & 4) != 0 ? CollectionsKt.emptyList() : list2);
    }

    /**
     * Compares loading first and then each list by equals, so two states built from equal but
     * distinct lists are equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MultitenantProgramListUiState)) {
            return false;
        }
        MultitenantProgramListUiState that = (MultitenantProgramListUiState) other;
        if (this.loading != that.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.programs, that.programs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loggedInPrograms, that.loggedInPrograms)) {
            return false;
        }
        return true;
    }
}
