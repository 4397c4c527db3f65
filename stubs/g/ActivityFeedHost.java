// Stand-in for androidx.appcompat.app.AppCompatActivity under a second shortened name, holding the members called under short names.
package g;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityFeedHost extends AppCompatActivity {
    /** getSupportFragmentManager. */
    public androidx.fragment.app.FragmentManager i0() {
        return getSupportFragmentManager();
    }
}
