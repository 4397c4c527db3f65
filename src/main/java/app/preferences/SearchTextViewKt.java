/*
 * A composable search bar: a full-width row with a rounded background whose click calls
 * onSearchClick through a remembered SearchClick wrapper. Inside the row it places the shared icon
 * lambda from SearchViewSingletons and a hint string chosen by the topics feature flag. The
 * changed bits decide whether the body runs or is skipped. At the end a RestartBlock is
 * registered, so SearchTextView can be called again with the same callback and flags.
 */
package app.preferences;

import androidx.compose.ui.platform.i4_2;

import com.page.society.android.R;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.ui.common.ClickableSingleKt;

import f1.h_2;

import j1.g1_2;
import j1.x2_2;

import q1.i2_2;
import q1.i_2;
import q1.k2_2;
import q1.o3_2;
import androidx.compose.runtime.CompositionLocalMap;
import q1.z1_2;

import s3.w_2;


public abstract class SearchTextViewKt {
  public static final void SearchTextView(kotlin.jvm.functions.Function0 onSearchClick, q1.l_2 composer, int changed) {
    int dirty = changed;
    // A null callback is rejected before any composer work starts.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSearchClick, "onSearchClick");
    q1.l_2 groupComposer = composer.i(1736048580);
    // If changed has none of the bits in mask 14, dirty gets 4 when H(onSearchClick) is true and 2
    // when it is false. For example, changed 0 with H true gives dirty 4.
    if ((changed & 14) == 0) {
      dirty = ((groupComposer.H(onSearchClick)) ? (4) : (2)) | changed;
    }
    // Skip when the inputs are unchanged and the composer allows skipping
    if ((dirty & 11) == 2 && groupComposer.k()) {
      // Reached only with dirty & 11 equal to 2, such as dirty 2 from a false H, and k() true.
      // Dirty 4 gives 4 & 11 = 0 and always builds the body.
      groupComposer.N();
    } else {
      if (q1.n_2.D()) {
        q1.n_2.P(1736048580, dirty,-1, "com.weldatra.advodroid.preferences.SearchTextView (SearchTextView.kt:27)");
      }
      // A full-width modifier with the search_view_bg colour and a shape from the
      // standard_border_radius dimension. Each resource lookup goes through the composer with flag
      // 6.
      androidx.compose.ui.e_2 backgroundModifier = androidx.compose.foundation.c_2.c(androidx.compose.foundation.layout.g_2.h(androidx.compose.ui.e_2.a_5, 0.0F, 1, null), c3.b_2.a(R.color.search_view_bg, groupComposer, 6), h_2.d(c3.f_2.a(R.dimen.standard_border_radius, groupComposer, 6)));
      d2.b_2.a_2 alignments = d2.b_2.a;
      // alignments.g() is used both here and as the row's vertical alignment, so the two stay in
      // step.
      androidx.compose.ui.e_2 alignedModifier = androidx.compose.foundation.layout.g_2.v(backgroundModifier, alignments.g(), false, 2, null);
      // Remembered click callback, recreated when onSearchClick changes
      groupComposer.D(-1143659746);
      // invalid is 1 only when dirty's callback bits equal 4, as after a true H. Dirty 2 leaves it
      // 0, so the stored wrapper is reused.
      int invalid = ((((dirty & 14)) == 4) ? (1) : (0));
      Object cached = groupComposer.F();
      // A new SearchClick is built and stored with u() when invalid is set or the slot holds
      // q1.l_2.a.a(). Otherwise the stored object is reused, so the click modifier keeps the same
      // lambda across runs.
      if (invalid != 0 || cached == q1.l_2.a.a()) {
        cached = new SearchClick(onSearchClick);
        groupComposer.u(cached);
      }
      kotlin.jvm.functions.Function0 onClickLambda = (kotlin.jvm.functions.Function0)cached;
      groupComposer.T();
      // The remembered callback goes to clickableSingle$default with mask 7. The result is passed
      // with the string search_bar to i4_2.a.
      androidx.compose.ui.e_2 rowModifier = i4_2.a(ClickableSingleKt.clickableSingle$default(alignedModifier, false, null, null, null, onClickLambda, 7, null), "search_bar");
      d2.b_2.c_2 verticalAlignment = alignments.g();
      // Row holding the search icon and the hint text
      groupComposer.D(693286680);
      // The row's measure policy combines y0.b_2.a.e() with the vertical alignment, passing flag
      // 48.
      w2.f0_2 rowPolicy = y0.h0_2.a(y0.b_2.a.e(), verticalAlignment, groupComposer, 48);
      groupComposer.D(-1323940314);
      int compositeKeyHash = i_2.a(groupComposer,0);
      CompositionLocalMap localMap = groupComposer.r();
      y2.g_2.a_2 nodeFactory = y2.g_2.s;
      kotlin.jvm.functions.Function0 factory = nodeFactory.a();
      kotlin.jvm.functions.Function3 skippableContent = w2.v_2.c(rowModifier);
      if (!(groupComposer.m() instanceof androidx.compose.runtime.Applier)) {
        i_2.c();
      }
      groupComposer.K();
      if (groupComposer.f()) {
        groupComposer.q(factory);
      } else {
        groupComposer.s();
      }
      q1.l_2 updater = o3_2.a(groupComposer);
      // Writes the measure policy and the composition-local map into the node, using nodeFactory's
      // e() and g() setters.
      o3_2.c(updater, rowPolicy, nodeFactory.e());
      o3_2.c(updater, localMap, nodeFactory.g());
      kotlin.jvm.functions.Function2 setKeyHash = nodeFactory.b();
      // The key hash is stored and applied with setKeyHash only when f() is true or the stored
      // value differs from compositeKeyHash. An unchanged hash does no work.
      if (updater.f() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.F(), compositeKeyHash)) {
        updater.u(compositeKeyHash);
        updater.j(compositeKeyHash, setKeyHash);
      } ;
      skippableContent.invoke(k2_2.a(k2_2.b(groupComposer)), groupComposer, 0);
      groupComposer.D(2058660585);
      // The icon element gets the do-nothing EmptyClickLambda along with the shared icon lambda,
      // using flags 24582 and 14.
      g1_2.a(EmptyClickLambda.instance,null, false,null,SearchViewSingletons.INSTANCE.getComposedLambda(),groupComposer,24582,14);
      // The feature-flag cache is read on every run of this body. It picks search_hint_topics when
      // topics are enabled and search_hint otherwise, drawn in black_50_fade at w_2.f(14).
      x2_2.b(c3.i_2.a(((CacheManager.Companion.getInstance().getFeatureFlagCache().isTopicsEnabled())) ? (R.string.search_hint_topics) : (R.string.search_hint), groupComposer, 0),null,c3.b_2.a(R.color.black_50_fade, groupComposer, 6),w_2.f(14),null, null, null,0L,null, null,0L,0,false, 0,0,null,null,groupComposer,3072,0,131058);
      groupComposer.T();
      groupComposer.w();
      groupComposer.T();
      groupComposer.T();
      if (q1.n_2.D()) {
        q1.n_2.O();
      }
    } ;
    i2_2 endRestartGroup = groupComposer.n();
    // With no restart scope there is nothing to register, so the method returns.
    if (endRestartGroup == null) {
      return;
    }
    // Captures the original changed rather than dirty, so a rerun recomputes dirty from the same
    // starting flags.
    endRestartGroup.a(new RestartBlock(onSearchClick, changed));
  }
  
  /**
   * A restart callback that runs SearchTextView again with the captured callback and flags. Its
   * own int argument is ignored.
   */
  static final class RestartBlock extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    private final kotlin.jvm.functions.Function0 onSearchClick;
    
    private final int changed;
    
    RestartBlock(kotlin.jvm.functions.Function0 onSearchClick, int changed) {
      super(2);
      this.onSearchClick = onSearchClick;
      this.changed = changed;
    }

    public Object invoke(Object p1, Object p2) {
      invoke((q1.l_2)p1, ((java.lang.Number)p2).intValue());
      return kotlin.Unit.INSTANCE;
    }

    public final void invoke(q1.l_2 composer, int force) {
      // Sets the lowest bit of changed before passing it through z1_2.a. For example, changed 0
      // becomes 1 and changed 4 becomes 5.
      SearchTextViewKt.SearchTextView(onSearchClick,composer,z1_2.a(changed | 1));
    }
  }
  
  /**
   * A zero-argument wrapper that forwards each call to onSearchClick and returns Unit.
   * SearchTextView keeps one in the composer slot.
   */
  static final class SearchClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    private final kotlin.jvm.functions.Function0 onSearchClick;
    
    SearchClick(kotlin.jvm.functions.Function0 onSearchClick) {
      super(0);
      this.onSearchClick = onSearchClick;
    }

    public final void invokeCallback() {
      onSearchClick.invoke();
    }

    public Object invoke() {
      invokeCallback();
      return kotlin.Unit.INSTANCE;
    }
  }
}
