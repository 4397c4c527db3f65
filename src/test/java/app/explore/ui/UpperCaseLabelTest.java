/*
 * Hosts the UpperCaseLabel composable in a ComposeView inside a Robolectric ComponentActivity and
 * reads its text back from the semantics tree. The label text lives in a snapshot MutableState
 * that the content lambda reads each time it runs. Changing that state, sending apply
 * notifications and idling the main looper therefore makes the composition run again. texts takes
 * the compose root as the view's first child, and collect walks the unmerged semantics nodes depth
 * first, gathering every Text entry in order.
 */
package app.explore.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/** The label composable, set into a real composition the way the multi-state view joins it (y1.c_2.b). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpperCaseLabelTest {

    @Test
    public void labelShowsUpperCasedAndRecomposesWhenItsTextChanges() {
        // setup drives the activity through its lifecycle, so the ComposeView is attached and can
        // compose.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        // With structural equality, setting an equal string would not count as a change.
        MutableState<String> label = SnapshotStateKt.mutableStateOf("retry", SnapshotStateKt.structuralEqualityPolicy());
        view.setContent(y1.c_2.c(0, true, (kotlin.jvm.functions.Function2) (composer, changed) -> {
            q1.l_2 c = (q1.l_2) composer;
            // Reading label.getValue() inside the lambda subscribes this composition to the state,
            // so a later write recomposes it.
            return y1.c_2.b(c, 1726090095, true, new UpperCaseLabel(label.getValue())).invoke(y0.j0_2.a, c, 6);
        }));
        // Idling the main looper lets the first composition and layout finish before the text is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("RETRY"), texts(view));

        label.setValue("try again");
        // Pushes the write out to snapshot observers so that a recomposition is scheduled; the
        // following idle then runs it.
        Snapshot.Companion.sendApplyNotifications();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("TRY AGAIN"), texts(view));
    }

    private static List<String> texts(ViewGroup view) {
        View root = view.getChildAt(0);
        // The first child must be the compose root, or the semantics tree cannot be reached.
        assertTrue(root instanceof RootForTest);
        List<String> texts = new ArrayList<>();
        collect(((RootForTest) root).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        return texts;
    }

    private static void collect(SemanticsNode node, List<String> texts) {
        // getOrNull returns null for nodes that carry no text, such as layout containers, and
        // those nodes add nothing.
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) {
            for (AnnotatedString part : text) {
                texts.add(part.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, texts);
        }
    }
}
