/*
 * A composable body that draws the ic_assistant_search drawable through h1_2.a with fixed flags
 * 3128 and 4. It skips the draw when the bit test and composer.k() allow it. SearchViewSingletons
 * wraps the shared instance under key 559036868, the same key used by the trace call here.
 */
package app.preferences;

import com.page.society.android.R;

import j1.h1_2;

import j2.u1_2;

public final class SearchIconLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
  public static final SearchIconLambda instance = new SearchIconLambda();
  
  public SearchIconLambda() {
    super(2);
  }

  public Object invoke(Object p1, Object p2) {
    // Unboxes the second argument to an int. A non-Number argument would throw ClassCastException.
    invoke((q1.l_2)p1, ((java.lang.Number)p2).intValue());
    return kotlin.Unit.INSTANCE;
  }

  public final void invoke(q1.l_2 composer, int changed) {
    // Skip when the composer reports nothing changed
    if (((changed & 11) != 2) || !composer.k()) {
      // Example: changed 0 gives 0 & 11 = 0, not 2, so the icon is drawn. Changed 2 gives 2 & 11 =
      // 2, so drawing then depends on k() being false.
      if (q1.n_2.D()) {
        q1.n_2.P(559036868, changed,-1, "com.weldatra.advodroid.preferences.ComposableSingletons$SearchTextViewKt.lambda-1.<anonymous> (SearchTextView.kt:41)");
      }

      h1_2.a(c3.e_2.d(R.drawable.ic_assistant_search, composer, 6),null,null,u1_2.b.a(),composer,3128,4);
      if (q1.n_2.D()) {
        q1.n_2.O();
      }
    } else {
      // Reached only when changed & 11 equals 2 and k() is true.
      composer.N();
    }
  }
}
