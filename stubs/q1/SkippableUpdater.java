// Stand-in for androidx.compose.runtime.SkippableUpdater (shortened package): the same as its shortened name k2_2.
package q1;

public final class SkippableUpdater extends k2_2 {
    private SkippableUpdater(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}
