/*
 * Holds one icon lambda, built by y1.c_2.c at class load from key 559036868 and
 * SearchIconLambda.instance. Every SearchTextView call shares it.
 */
package app.preferences;

public final class SearchViewSingletons {
  public static final SearchViewSingletons INSTANCE = new SearchViewSingletons();

  public static kotlin.jvm.functions.Function2 composedLambda = y1.c_2.c(559036868, false, SearchIconLambda.instance);

  public final kotlin.jvm.functions.Function2 getComposedLambda() {
    return composedLambda;
  }
}
