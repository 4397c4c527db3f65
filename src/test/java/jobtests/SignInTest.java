package jobtests;

import static org.junit.Assert.*;

import com.weldatra.advodroid.StateManager;

import org.junit.Test;

import api.client.ApiErrorResponse;

/** J8: the server-driven sign-in call. */
public class SignInTest extends BackendTest {
    @Test
    public void rightCredentialsKeepTheSessionWrongOnesGetTheServersError() throws Exception {
        String sid = signIn("ada@acme.example", "analytical1");
        assertEquals(sid, StateManager.getSessionId());
        assertTrue(get("/api/v3/programs/1/profiles/101").has("data"));
        assertTrue(signIn("ada@acme.example", "wrong").startsWith(ApiErrorResponse.class.getName()));
    }
}
