// Stand-in for androidx.compose.runtime.SkippableUpdater (shortened name), a value class over the composer: b is its constructor, a boxes it.
package q1;

public class k2_2 {
    /** The composer that the updater writes through. */
    public final androidx.compose.runtime.Composer composer;

    protected k2_2(androidx.compose.runtime.Composer composer) {
        this.composer = composer;
    }

    public static k2_2 a(androidx.compose.runtime.Composer composer) {
        return new k2_2(composer);
    }

    public static androidx.compose.runtime.Composer b(androidx.compose.runtime.Composer composer) {
        return composer;
    }
}
