/*
 * Checks that the stats section renders its header and each stat's label and value in order. It
 * composes the section inside a ComposeView hosted by a Robolectric activity and idles the main
 * looper so composition completes. It then walks the semantics tree depth-first, collecting every
 * text. The collected list is compared with the expected sequence: the header string upper-cased
 * in Locale.ROOT, then each label followed by its value.
 */
package overflowmenu.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import app.stats.StatItem;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The post detail sheet's stats section, composed as the sheet calls it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PostStatsTest {

    @Test
    public void showsTheHeaderAndEachStatsLabelWithItsValue() {
        // Gson builds the two items from JSON, Views with 12 and Shares with 3, so the numbers are
        // expected back as the strings "12" and "3".
        StatItem[] stats = new Gson().fromJson("[{\"label\":\"Views\",\"value\":12},{\"label\":\"Shares\",\"value\":3}]", StatItem[].class);
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent(y1.c_2.c(0, true, (kotlin.jvm.functions.Function2) (composer, changed) -> {
            PostStatsKt.PostStats(false, Arrays.asList(stats), (q1.l_2) composer, 64);
            return kotlin.Unit.INSTANCE;
        }));
        // Composition set through setContent happens on the main looper; without idling it here,
        // the semantics tree read below could still be empty.
        shadowOf(Looper.getMainLooper()).idle();

        List<String> texts = new ArrayList<>();
        // The unmerged tree keeps each text in its own node, so a label and its value stay
        // separate entries rather than being merged into a parent.
        collect(((RootForTest) view.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        // Order matters: the walk is pre-order, so the header comes first and each label directly
        // precedes its value.
        assertEquals(Arrays.asList(activity.getString(com.page.society.android.R.string.overflow_menu_stats).toUpperCase(java.util.Locale.ROOT),
                "Views", "12", "Shares", "3"), texts);
    }

    /**
     * A node's own text parts are added before its children are visited, and each AnnotatedString
     * in the text list becomes one entry; nodes without a text property add nothing.
     */
    private static void collect(SemanticsNode node, List<String> texts) {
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
