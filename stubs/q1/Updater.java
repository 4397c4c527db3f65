// Stand-in for androidx.compose.runtime.Updater (shortened package): the same as its shortened name o3_2.
package q1;

public final class Updater extends o3_2 {
    private Updater() {
    }
}
