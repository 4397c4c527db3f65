package jobtests;

import static org.junit.Assert.*;

import android.content.Intent;
import android.net.Uri;

import com.weldatra.advodroid.preferences.SCPreferenceViewModel;
import com.weldatra.advodroid.statemanagers.AppStateManager;
import com.weldatra.advodroid.userprofile.orgChart.OrgChartActivity;
import com.weldatra.advodroid.userprofile.UserProfileActivity;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;

import api.client.BaseUrlProvider;
import api.network.program.ProgramApi2;

/** The profile part's screens against the server. */
public class ProfileCallsTest extends BackendTest {
    private final Member member = new Member("ada@acme.example", "analytical1");

    @org.junit.After
    public void closeScreens() {
        member.close();
    }

    @Before
    public void signInAda() throws Exception {
        signIn("ada@acme.example", "analytical1");
        AppStateManager.setProgramId("1");
    }

    /** J41: a link to a member's org chart, opened when signed in, shows their manager and reports by name and title; a row's tap opens that person's profile. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void orgChartShowsManagerAndReportsAndOpensAPerson() throws Exception {
        member.signedIn();
        member.start(new Intent(Intent.ACTION_VIEW, Uri.parse("sc://org_chart/102")).setPackage(member.app.getPackageName()));
        member.reach(OrgChartActivity.class);
        assertTrue(await(() -> member.shows("Dee Ekwueme")));
        assertTrue(member.texts().containsAll(List.of("Ada Byron", "Chief Engineer", "Bo Chen", "Engineer", "Apprentice")));
        assertTrue(member.tap("Ada Byron"));
        member.reach(UserProfileActivity.class);
        assertTrue(await(() -> member.shows("Chief Engineer")));
    }

    /** J43: deleting the account forgets the member on the server and then signs out. */
    @Test
    public void deleteAccountForgetsTheMember() throws Exception {
        AtomicReference<Boolean> deleted = new AtomicReference<>();
        new SCPreferenceViewModel(new ProgramApi2(new BaseUrlProvider()), jobQueue())
                .signOut(() -> { deleted.set(true); return kotlin.Unit.INSTANCE; }, () -> { deleted.set(false); return kotlin.Unit.INSTANCE; });
        assertTrue(await(deleted::get));
        assertTrue(get("/api/v3/programs/1/profiles/101").has("errors"));
    }
}
