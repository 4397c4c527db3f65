// Stand-in for androidx.appcompat.app.AppCompatActivity under its shortened name (the members are in g.ActivityFeedHost).
package g;

public class a_2 extends ActivityFeedHost {
}
