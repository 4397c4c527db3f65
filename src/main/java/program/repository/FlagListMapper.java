/*
 * Singleton one-argument function that converts a raw list through ProgramMapper.toPrograms. It
 * returns an empty list for null or empty input, so it never passes null onward; getProgramsByFlag
 * uses it.
 */
package program.repository;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.compose.util.ProgramMapper;

public final class FlagListMapper
    extends Lambda<List>
    implements Function1<List, List> {

  public static final FlagListMapper INSTANCE = new FlagListMapper();

  public FlagListMapper() {
    // Arity 1, which matches Function1.
    super(1);
  }

  public final List invoke(List list) {
    ProgramMapper programMapper = ProgramMapper.INSTANCE;
    return list != null && !list.isEmpty() ? programMapper.toPrograms(list) : CollectionsKt.emptyList();
  }
}
