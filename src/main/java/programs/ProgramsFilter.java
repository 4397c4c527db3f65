/*
 * Kotlin function object that applies ProgramFilters.filter with a fixed refresh flag.
 * loadReplayPrograms creates one per call, passing isTriggerMe as the flag.
 */
package programs;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import filter.ProgramFilters;

public final class ProgramsFilter extends Lambda<List> implements Function1<List, List> {
    public final boolean refresh;

    public ProgramsFilter(boolean refresh) {
        super(1);
        this.refresh = refresh;
    }

    public final List filterPrograms(List list) {
        return ProgramFilters.filter(list, this.refresh);
    }

    @Override
    public List invoke(List list) {
        return filterPrograms(list);
    }
}
