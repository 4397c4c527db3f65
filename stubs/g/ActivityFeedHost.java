// Stand-in for androidx.appcompat.app.AppCompatActivity under a second shortened name, holding the members called under short names.
package g;

import androidx.appcompat.app.AppCompatActivity;

import e.b_2;

public class ActivityFeedHost extends AppCompatActivity implements androidx.lifecycle.p {
    /** addOnContextAvailableListener. */
    public final void R(b_2 listener) {
        addOnContextAvailableListener(listener);
    }

    /** getSupportFragmentManager. */
    public androidx.fragment.app.FragmentManager i0() {
        return getSupportFragmentManager();
    }
}
