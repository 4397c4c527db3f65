/*
 * Renders the list's first entry, the search header, from the settings state's search flag and the
 * caller's search action. Each call either takes the early branch or builds the header, reusing a
 * cached click wrapper unless the composer reports a different action.
 */
package app.preferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemContent extends Lambda implements Function3 {
    public final Function0 $onSearchNav;
    public final SettingsState $state;

    public ItemContent(SettingsState settingsState, Function0 function0) {
        super(3);
        this.$state = settingsState;
        this.$onSearchNav = function0;
    }

    public final void content(z0.c_2 lazyItemScope, q1.l_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // 81 keeps bits 1, 16 and 64, so only a masked value of exactly 16 can take the early
        // branch: changed 16 gives 16 and qualifies if k() is true, while 17 gives 17 and never
        // does.
        if ((changed & 81) == 16 && composer.k()) {
            composer.N();
        } else {
            if (q1.n_2.D()) {
                q1.n_2.P(-346564741, changed, -1, "com.weldatra.advodroid.preferences.PrimarySettings.<anonymous>.<anonymous> (PrimarySettings.kt:36)");
            }
            boolean isSearchEnabled = $state.isSearchEnabled();
            composer.D(-1383826828);
            boolean clickChanged = composer.H($onSearchNav);
            Function0 onSearchNav = $onSearchNav;
            Object cached = composer.F();
            // A new ItemClickWrapper is built and stored with u only when composer.H returns true
            // for the action or F() holds q1.l_2.a.a(); otherwise the earlier wrapper is passed
            // on.
            if (clickChanged || cached == q1.l_2.a.a()) {
                cached = new ItemClickWrapper(onSearchNav);
                composer.u(cached);
            }
            Function0 onSearchClick = (Function0) cached;
            composer.T();
            PrimarySettingsKt.SettingsSearchHeader(isSearchEnabled, onSearchClick, composer, 0);
            if (q1.n_2.D()) {
                q1.n_2.O();
            }
        }
    }

    @Override
    public Object invoke(Object receiver, Object composerObject, Object changedObject) {
        content((z0.c_2) receiver, (q1.l_2) composerObject, ((Number) changedObject).intValue());
        return Unit.INSTANCE;
    }
}
