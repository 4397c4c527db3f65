package jobtests;

import static org.junit.Assert.*;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.page.society.android.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.preferences.SCPreferencesFragmentActivity;
import com.weldatra.advodroid.statemanagers.AppStateManager;
import com.weldatra.advodroid.userprofile.orgChart.OrgChartActivity;
import com.weldatra.advodroid.userprofile.UserProfileActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import androidx.appcompat.app.AlertDialog;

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

    /** J41: the org chart's page after its last one comes back empty, so the list ends there instead of waiting. */
    @Test
    public void orgChartPageAfterTheLastComesBackEmpty() throws Exception {
        java.util.concurrent.atomic.AtomicReference<List> page = new java.util.concurrent.atomic.AtomicReference<>();
        new com.weldatra.advodroid.userprofile.orgChart.OrgChartDataSource("102", new OrgChartActivity.OrgChartDataListener() {
            public void onError() {}
            public void onLoaded(boolean any) {}
        }).loadAfter(new androidx.paging.PageKeyedDataSource.LoadParams<>(2, 10), new androidx.paging.PageKeyedDataSource.LoadCallback() {
            @Override
            public void onResult(List data, Object adjacentPageKey) {
                page.set(data);
            }
        });
        assertTrue(await(() -> page.get()).isEmpty());
    }

    /** J43: from the menu tab, Settings shows its rows below its bar; deleting the account there forgets the member on the server and starts the app over at the sign-in. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void deleteAccountForgetsTheMember() throws Exception {
        MainActivity main = member.signedIn();
        await(() -> main.viewBinder.bottomNavigation.getViewAtPosition(3)).performClick();
        assertTrue(await(() -> member.tap(main.getString(R.string.settings))));
        member.reach(SCPreferencesFragmentActivity.class);
        assertTrue(await(() -> member.shows(main.getString(R.string.notification_title))));
        assertTrue(member.belowBar(main.getString(R.string.notification_title))); // its first row, not under the bar
        String session = StateManager.getSessionId();
        assertTrue(member.tap(main.getString(R.string.forget_me)));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        member.reach(com.weldatra.advodroid.login.programlist.ProgramListActivity.class); // signed out: the app starts over at the sign-in
        StateManager.setSessionId(session);
        assertTrue(await(() -> get("/api/v3/programs/1/profiles/101").has("errors")));
    }

    /** J43: Settings made again (the phone turned) shows its rows once, not a second list over the restored one. */
    @Test
    public void settingsMadeAgainShowsItsRowsOnce() throws Exception {
        org.robolectric.android.controller.ActivityController<SCPreferencesFragmentActivity> settings = org.robolectric.Robolectric.buildActivity(SCPreferencesFragmentActivity.class).setup();
        settings.recreate();
        assertEquals(1, settings.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof app.preferences.PreferencesFragment).count());
        settings.pause().stop().destroy();
    }
}
