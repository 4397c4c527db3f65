/*
 * Extends AbstractItemStore with a static helper that returns Java's shared, immutable empty list.
 */
package app.assistant3;

import java.util.Collections;
import java.util.List;

public abstract class AssistantBaseDao extends AbstractItemStore {

  public static List emptyList() {
    return Collections.emptyList();
  }
}
