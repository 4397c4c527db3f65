/*
 * Singleton one-argument function that converts a raw list through ProgramMapper.toPrograms. It
 * returns an empty list for null or empty input; getPrograms uses it.
 */
package program.repository;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.compose.util.ProgramMapper;

public final class ProgramListMapper
    extends Lambda<List>
    implements Function1<List, List> {

  public static final ProgramListMapper INSTANCE = new ProgramListMapper();

  public ProgramListMapper() {
    // Arity 1, which matches Function1.
    super(1);
  }

  public final List invoke(List list) {
    ProgramMapper programMapper = ProgramMapper.INSTANCE;
    return list != null && !list.isEmpty() ? programMapper.toPrograms(list) : CollectionsKt.emptyList();
  }
}
