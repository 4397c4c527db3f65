package jobtests;

import static org.junit.Assert.*;

import androidx.paging.PageKeyedDataSource;

import com.weldatra.advodroid.preferences.SCPreferenceViewModel;
import com.weldatra.advodroid.statemanagers.AppStateManager;
import com.weldatra.advodroid.userprofile.orgChart.OrgChartActivity;
import com.weldatra.advodroid.userprofile.orgChart.OrgChartDataSource;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;

import api.client.BaseUrlProvider;
import api.network.program.ProgramApi2;

/** The profile part's screens against the server. */
public class ProfileCallsTest extends BackendTest {
    @Before
    public void signInAda() throws Exception {
        signIn("ada@acme.example", "analytical1");
        AppStateManager.setProgramId("1");
    }

    /** J41: the org chart's first page around a member, and whether it had people. */
    @Test
    public void orgChartLoadsItsFirstPage() throws Exception {
        AtomicReference<Boolean> hadPeople = new AtomicReference<>();
        AtomicReference<List> page = new AtomicReference<>();
        new OrgChartDataSource("101", new OrgChartActivity.OrgChartDataListener() {
            @Override public void onError() { hadPeople.set(false); }
            @Override public void onLoaded(boolean z) { hadPeople.set(z); }
        }).loadInitial(new PageKeyedDataSource.LoadInitialParams<>(10, false), new PageKeyedDataSource.LoadInitialCallback() {
            @Override public void onResult(List data, int position, int total, Object previous, Object next) { page.set(data); }
            @Override public void onResult(List data, Object previous, Object next) { page.set(data); }
        });
        assertTrue(await(hadPeople::get));
        assertFalse(await(page::get).isEmpty());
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
