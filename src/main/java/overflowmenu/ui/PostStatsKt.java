/*
 * Renders a stats section as a column. When isLoading is true the column starts with a loading
 * view, otherwise with an uppercased header, and in both cases one row per StatItem follows with
 * its icon, label and value. The column, each row and each row's inner icon-and-label cluster are
 * built by the same steps: build a policy, read a hash and the locals map, call q or s, then write
 * the policy, locals and hash through an updater. Each D and K call is closed by a T or w call in
 * reverse order, so any edit must keep these calls nested.
 */
package overflowmenu.ui;

import app.compose.util.ComposeUtilsKt;

import android.content.Context;

import androidx.compose.ui.platform.v0_2;

import app.stats.StatItem;

import activityfeed.ui.ContentLoadingViewKt;

import com.page.society.android.R;

import f3.g0_2;

import j1.n1_2;
import j1.x2_2;

import java.util.List;
import java.util.Locale;

import k3.d0_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import q1.i2_2;
import q1.k2_2;
import q1.l_2;
import q1.n_2;
import q1.o3_2;
import androidx.compose.runtime.CompositionLocalMap;
import q1.z1_2;

import s3.w_2;

import w2.f0_2;

import y0.h0_2;
import y0.j_2;

import y6.k_2;

public abstract class PostStatsKt {
	public static final void PostStats(final boolean isLoading, final List stats, l_2 outerComposer, final int changed) {
		// A null stats list fails here before any composer call. An empty list yields only the
		// loading view or the header.
		Intrinsics.checkNotNullParameter(stats, "stats");
		l_2 composer = outerComposer.i(-308287459);
		if (n_2.D()) {
			n_2.P(-308287459, changed, -1, "com.weldatra.advodroid.ui.common.overflowmenu.fragments.ui.PostStats (PostStats.kt:24)");
		}
		androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_5;
		androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.layout.f_2.m(androidx.compose.foundation.layout.g_2.k(androidx.compose.foundation.layout.g_2.h(modifier, 0.0f, 1, null), s3.h_2.f(120), 0.0f, 2, null), 0.0f, ComposeUtilsKt.sectionSpacing(composer, 0), 0.0f, 0.0f, 13, null);
		composer.D(-483455358);
		y0.b_2.m_2 verticalArrangement = y0.b_2.a.f();
		d2.b_2.a_2 alignment = d2.b_2.a;
		f0_2 columnPolicy = j_2.a(verticalArrangement, alignment.i(), composer, 0);
		composer.D(-1323940314);
		int columnHash = q1.i_2.a(composer, 0);
		CompositionLocalMap columnLocals = composer.r();
		y2.g_2.a_2 node = y2.g_2.s;
		kotlin.jvm.functions.Function0 columnFactory = node.a();
		Function3 columnContent = w2.v_2.c(columnModifier);
		// When the value from m() is not an Applier, i_2.c() is called before the node steps
		// below.
		if (!(composer.m() instanceof androidx.compose.runtime.Applier)) {
			q1.i_2.c();
		}
		composer.K();
		// f() picks the branch: when true the factory goes to q, otherwise s is called. The
		// updater writes below follow in either case.
		if (composer.f()) {
			composer.q(columnFactory);
		}
		else {
			composer.s();
		}
		l_2 columnUpdater = o3_2.a(composer);
		o3_2.c(columnUpdater, columnPolicy, node.e());
		o3_2.c(columnUpdater, columnLocals, node.g());
		kotlin.jvm.functions.Function2 setColumnHash = node.b();
		// The hash is written only when f() is true or the value from F() differs, so an unchanged
		// hash skips u and j.
		if (columnUpdater.f() || !Intrinsics.areEqual(columnUpdater.F(), columnHash)) {
			columnUpdater.u(columnHash);
			columnUpdater.j(columnHash, setColumnHash);
		}
		columnContent.invoke(k2_2.a(k2_2.b(composer)), composer, 0);
		composer.D(2058660585);
		// The loading view and the header are alternatives. The stat rows below are emitted in
		// both cases, even while loading.
		if (isLoading) {
			composer.D(1923065007);
			ContentLoadingViewKt.ContentLoadingView(null, androidx.compose.foundation.layout.g_2.z(androidx.compose.foundation.layout.g_2.h(modifier, 0.0f, 1, null), alignment.e(), false, 2, null), composer, 48, 1);
			composer.T();
		}
		else {
			composer.D(1923065223);
			// Locale.ROOT keeps the upper-casing independent of the device locale, so, for
			// example, a Turkish locale does not turn i into a dotted capital.
			String upperCase = c3.i_2.a(R.string.overflow_menu_stats, composer, 6).toUpperCase(Locale.ROOT);
			Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
			g0_2 headerStyle = n1_2.a.c(composer, n1_2.b).j();
			long headerFontSize = w_2.f(12);
			androidx.compose.ui.e_2 headerModifier = androidx.compose.foundation.layout.f_2.m(modifier, 0.0f, 0.0f, 0.0f, ComposeUtilsKt.sectionSpacing(composer, 0), 7, null);
			// The header text is set at size 12, while the row texts use 14.
			x2_2.b(upperCase, headerModifier, 0L, headerFontSize, null, d0_2.b.b(), null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 199680, 0, 65492);
			composer.T();
		}
		composer.D(-1718546264);
		// The cast is unchecked. A non-StatItem element throws ClassCastException when the loop
		// reaches it, after the earlier rows have already been emitted.
		for (StatItem statItem : (List<StatItem>) stats)
		{
			androidx.compose.ui.e_2.a_2 itemModifier = androidx.compose.ui.e_2.a_5;
			androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.g_2.h(itemModifier, 0.0f, 1, null);
			y0.b_2 arrangement = y0.b_2.a;
			y0.b_2.f_2 rowArrangement = arrangement.d();
			composer.D(693286680);
			d2.b_2.a_2 rowAlignment = d2.b_2.a;
			f0_2 rowPolicy = h0_2.a(rowArrangement, rowAlignment.j(), composer, 6);
			composer.D(-1323940314);
			int rowHash = q1.i_2.a(composer, 0);
			CompositionLocalMap rowLocals = composer.r();
			y2.g_2.a_2 rowNode = y2.g_2.s;
			kotlin.jvm.functions.Function0 rowFactory = rowNode.a();
			Function3 rowContent = w2.v_2.c(rowModifier);
			if (!(composer.m() instanceof androidx.compose.runtime.Applier)) {
				q1.i_2.c();
			}
			composer.K();
			if (composer.f()) {
				composer.q(rowFactory);
			}
			else {
				composer.s();
			}
			l_2 rowUpdater = o3_2.a(composer);
			o3_2.c(rowUpdater, rowPolicy, rowNode.e());
			o3_2.c(rowUpdater, rowLocals, rowNode.g());
			kotlin.jvm.functions.Function2 setRowHash = rowNode.b();
			if (rowUpdater.f() || !Intrinsics.areEqual(rowUpdater.F(), rowHash)) {
				rowUpdater.u(rowHash);
				rowUpdater.j(rowHash, setRowHash);
			}
			rowContent.invoke(k2_2.a(k2_2.b(composer)), composer, 0);
			composer.D(2058660585);
			d2.b_2.c_2 verticalAlignment = rowAlignment.g();
			// The inner cluster spaces the icon and label by itemSpacing, while the outer row
			// places that cluster and the value text with arrangement.d().
			y0.b_2.f_2 labelArrangement = arrangement.m(ComposeUtilsKt.itemSpacing(composer, 0));
			composer.D(693286680);
			f0_2 labelPolicy = h0_2.a(labelArrangement, verticalAlignment, composer, 48);
			composer.D(-1323940314);
			int labelHash = q1.i_2.a(composer, 0);
			CompositionLocalMap labelLocals = composer.r();
			kotlin.jvm.functions.Function0 labelFactory = rowNode.a();
			Function3 labelContent = w2.v_2.c(itemModifier);
			if (!(composer.m() instanceof androidx.compose.runtime.Applier)) {
				q1.i_2.c();
			}
			composer.K();
			if (composer.f()) {
				composer.q(labelFactory);
			}
			else {
				composer.s();
			}
			l_2 labelUpdater = o3_2.a(composer);
			o3_2.c(labelUpdater, labelPolicy, rowNode.e());
			o3_2.c(labelUpdater, labelLocals, rowNode.g());
			kotlin.jvm.functions.Function2 setLabelHash = rowNode.b();
			if (labelUpdater.f() || !Intrinsics.areEqual(labelUpdater.F(), labelHash)) {
				labelUpdater.u(labelHash);
				labelUpdater.j(labelHash, setLabelHash);
			}
			labelContent.invoke(k2_2.a(k2_2.b(composer)), composer, 0);
			composer.D(2058660585);
			// The icon request is built from the value read through composer.E at v0_2.g(), with
			// the item's icon URL, and gets a modifier sized with 14.
			k_2.a(new h7.h_2.a_2(composer.E(v0_2.g())).c(statItem.getIconUrl()).a(), null, androidx.compose.foundation.layout.g_2.p(itemModifier, s3.h_2.f(14)), null, null, null, null, 0.0f, null, 0, composer, 440, 1016);
			String label = statItem.getLabel();
			Intrinsics.checkNotNullExpressionValue(label, "getLabel(...)");
			x2_2.b(label, null, 0L, w_2.f(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
			// Closes the inner cluster: T, w, T and T undo D317, K301, D293 and D291, in that
			// order.
			composer.T();
			composer.w();
			composer.T();
			composer.T();
			// The value text sits in the outer row after the cluster, and String.valueOf converts
			// it, so 5 becomes "5".
			x2_2.b(String.valueOf(statItem.getValue()), null, 0L, w_2.f(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
			// Closes the outer row in reverse order: D288, K272, D263 and then D260.
			composer.T();
			composer.w();
			composer.T();
			composer.T();
		}
		// Closes the loop's D253, then D237, K221, D212 and D208, in that order.
		composer.T();
		composer.T();
		composer.w();
		composer.T();
		composer.T();
		// The closing n_2.O call runs under the same n_2.D() test as the n_2.P call at the top.
		if (n_2.D()) {
			n_2.O();
		}
		// A null scope means no restart is registered, and the method simply returns.
		i2_2 scope = composer.n();
		if (scope != null) {
			// Re-runs this composable when its restart scope is invalidated.
			final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
				public Restart() {
					super(2);
				}

				@Override
				public Object invoke(Object composerArg, Object changedArg) {
					invoke((l_2)composerArg, ((Number)changedArg).intValue());
					return kotlin.Unit.INSTANCE;
				}

				public final void invoke(l_2 restartComposer, int restartChanged) {
					// Replays the call with the captured isLoading and stats, setting the lowest
					// bit of the original changed before it passes through z1_2.a.
					PostStatsKt.PostStats(isLoading, stats, restartComposer, z1_2.a(changed | 1));
				}
			}
			scope.a(new Restart());
		}
	}
}
