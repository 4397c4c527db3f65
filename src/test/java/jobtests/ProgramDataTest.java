package jobtests;

import static org.junit.Assert.*;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.model.ConsolidatedProgramData;
import com.weldatra.advodroid.statemanagers.AppStateManager;
import com.weldatra.advodroid.util.helpers.ProgramDataHelper;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

/** J53, J10: the program data (app_startup with the profile) that the app loads on each return to the foreground. */
public class ProgramDataTest extends BackendTest {
    @Test
    public void programDataLoadsForTheSignedInMember() throws Exception {
        signIn("ada@acme.example", "analytical1");
        AppStateManager.setProgramId("1");
        StateManager.INSTANCE.setProfileId("101"); // as the sign-in's authorization step leaves it
        AtomicReference<Object> loaded = new AtomicReference<>();
        ProgramDataHelper helper = new ProgramDataHelper(WeldaTraApplication.getInstance(), ProcessLifecycleOwner.get());
        helper.loadProgramData(true).subscribe(loaded::set, loaded::set);
        Object result = await(loaded::get);
        assertEquals("Acme Crew", ((ConsolidatedProgramData) result).getProgram().getName());
        assertTrue(helper.loaded);
        assertFalse(helper.isLoading);
    }
}
