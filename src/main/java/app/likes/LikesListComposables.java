/*
 * Provides three fixed composable lambdas for the likes list: a loading state, an error view, and
 * an empty state with an icon and two messages. Each is wrapped once into a static field through
 * composableLambdaInstance with its own key. The INSTANCE getters hand those shared objects to
 * callers. Every lambda follows the same steps: skip when the composer allows it, otherwise open a
 * trace section, emit one view and close the trace.
 */
package app.likes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.explore.ui.LikesMultiStateViewStatesKt;
import app.explore.ui.MultiStateViewKt;

import com.page.society.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Shared composable lambdas used by the likes list fragment.
 */
public final class LikesListComposables {
    public static final LikesListComposables INSTANCE = new LikesListComposables();
    /**
     * The key passed here matches the one the same lambda gives traceEventStart, which ties the
     * stored lambda to its trace events. The false argument is the tracked flag.
     */
    public static Function2<Composer, Integer, Unit> likesLambda1 =
        (Function2) ComposableLambdaKt.composableLambdaInstance(-1051158874, false,
                LikesListLambda1.INSTANCE);
    public static Function2<Composer, Integer, Unit> likesLambda2 =
        (Function2) ComposableLambdaKt.composableLambdaInstance(1371946693, false,
                LikesListLambda2.INSTANCE);
    public static Function2<Composer, Integer, Unit> likesLambda3 =
        (Function2) ComposableLambdaKt.composableLambdaInstance(-499915036, false,
                LikesListEmptyLambda.INSTANCE);


    /**
     * The getters return the static fields, which are public and non-final, so a reassignment
     * elsewhere changes what later callers receive.
     */
    public final Function2<Composer, Integer, Unit> getLikesLambda1() {
        return likesLambda1;
    }

    public final Function2<Composer, Integer, Unit> getLikesLambda2() {
        return likesLambda2;
    }

    public final Function2<Composer, Integer, Unit> getLikesLambda3() {
        return likesLambda3;
    }

    public static final class LikesListLambda1 extends Lambda<Unit>
            implements Function2<Composer, Integer, Unit> {
        public static final LikesListLambda1 INSTANCE = new LikesListLambda1();

        public LikesListLambda1() {super(2);}

        /**
         * Bridges the boxed call to the int overload and returns Unit, as Function2 requires.
         */
        @Override
        public Unit invoke(Composer composer, Integer integer) {
            invoke(composer, integer.intValue());
            return Unit.INSTANCE;
        }

        public void invoke(Composer composer, int changed) {
            // Skips when the masked flags equal 2 and the composer is skipping. For example,
            // changed = 2 gives 2 & 0xb = 2, so the group is skipped; changed = 3 gives 3, so the
            // body runs.
            if ((changed & 0xb) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // The trace section is opened and closed only while a trace is in progress, so the
                // start and end calls stay balanced.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1051158874, changed, -1,
                            "com.weldatra.advodroid.contentlists.fragment" +
                                    ".ComposableSingletons$LikesListFragmentKt.lambda-1" +
                                    ".<anonymous> (LikesListFragment.kt:128)");
                }

                LikesMultiStateViewStatesKt.LikesMultiStateLoadingStates(q1.l_2.wrap(composer), 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
    }

    public static final class LikesListLambda2 extends Lambda<Unit>
            implements Function2<Composer, Integer, Unit> {
        public static final LikesListLambda2 INSTANCE = new LikesListLambda2();

        public LikesListLambda2() {super(2);}

        @Override
        public Unit invoke(Composer composer, Integer integer) {
            invoke(composer, integer.intValue());
            return Unit.INSTANCE;
        }

        public void invoke(Composer composer, int changed) {
            // Same skip rule as LikesListLambda1: the body runs unless the flags masked with 0xb
            // equal 2 while the composer is skipping.
            if ((changed & 0xb) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1371946693, changed, -1,
                            "com.weldatra.advodroid.contentlists.fragment.ComposableSingletons$LikesListFragmentKt.lambda-2.<anonymous> (LikesListFragment.kt:131)");
                }

                MultiStateViewKt.showErrorView(q1.l_2.wrap(composer), 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }

            }
        }
    }

    public static final class LikesListEmptyLambda extends Lambda<Unit>
            implements Function2<Composer, Integer, Unit> {
        public static final LikesListEmptyLambda INSTANCE = new LikesListEmptyLambda();

        public LikesListEmptyLambda() {super(2);}


        /**
         * Same boxed-to-int bridge as in LikesListLambda1.
         */
        @Override
        public Unit invoke(Composer composer, Integer integer) {
            invoke(composer, integer.intValue());
            return Unit.INSTANCE;
        }

        public void invoke(Composer composer, int changed) {
            if ((changed & 0xb) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-499915036, changed, -1,
                            "com.weldatra.advodroid.contentlists.fragment" +
                                    ".ComposableSingletons$LikesListFragmentKt.lambda-3" +
                                    ".<anonymous> (LikesListFragment.kt:134)");
                }

                // Resolves both message strings inside composition, then passes them with the icon
                // to showInfoWithAction. The remaining object arguments are null.
                int iconResId = 2131230943;
                String text = StringResources_androidKt.stringResource(R.string.no_likes,
                        composer, 6);
                String secondaryText =
                        StringResources_androidKt.stringResource(R.string.empty_contentview_secondary,
                        composer, 6);

                MultiStateViewKt.showInfoWithAction(iconResId, text, secondaryText, null, null, null, q1.l_2.wrap(composer), 6, 56);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }

            }

        }
    }
}
