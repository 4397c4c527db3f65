/*
 * Converts between Program objects and their ProgramData wrappers in both directions and keeps
 * list order; toProgramDataList builds each wrapper through toProgramDataItem.
 */
package app.compose.util;

import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.model.ProgramData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ProgramMapper {
    public static final ProgramMapper INSTANCE = new ProgramMapper();

    private ProgramMapper() {
    }

    public final List<Program> toPrograms(List<ProgramData> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "programDataList");
        Iterable<ProgramData> iterable = list;
        // Presizes the result to the input size; an empty input yields an empty list.
        Collection arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ProgramData program : iterable) {
            arrayList.add(program.getProgram());
        }
        return (List) arrayList;
    }

    public final List<ProgramData> toProgramDataList(List<Program> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "programList");
        Iterable<Program> iterable = list;
        Collection arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Program programDataItem : iterable) {
            arrayList.add(INSTANCE.toProgramDataItem(programDataItem));
        }
        return (List) arrayList;
    }

    public final ProgramData toProgramDataItem(Program program) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(program, "programObject");
        // The wrapper key joins id and slug with no separator, so id "42" and slug "news" give
        // "42news". The join runs before the null checks, which then throw if either value is
        // null. Both boolean flags start false.
        String str = program.getId() + program.getSlug();
        String id = program.getId();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
        String slug = program.getSlug();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(slug, "getSlug(...)");
        return new ProgramData(str, id, slug, program, false, false);
    }
}
