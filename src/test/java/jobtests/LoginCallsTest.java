package jobtests;

import static org.junit.Assert.*;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.model.ProgramResponse;
import com.weldatra.advodroid.StateManager;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

import api.client.ApiErrorHandler;
import api.client.ApiErrorResponse;
import api.client.BaseUrlProvider;
import api.network.program.AuthenticationApi;
import api.network.program.ProgramApi;
import http.HttpResponse;

/** The sign-in part's calls beside the sign-in itself. */
public class LoginCallsTest extends BackendTest {
    private final BaseUrlProvider urls = new BaseUrlProvider();

    /** J5: the multitenant landing's discovery flow, and its lookup of a work email's community. */
    @Test
    public void discoveryLeadsToTheCommunityOfAnEmail() throws Exception {
        AtomicReference<AuthenticationFlowResponse> flow = new AtomicReference<>();
        new AuthenticationApi(urls).fetchDiscovery(ProcessLifecycleOwner.get(), (HttpResponse.SuccessCallback<AuthenticationFlowResponse>) flow::set, new ApiErrorHandler());
        String endpoint = await(flow::get).getFlow().get(0).getButtons().get(0).getEndpoint();

        AtomicReference<ProgramResponse> programs = new AtomicReference<>();
        new ProgramApi(urls).fetchProgramByKey(endpoint, ProcessLifecycleOwner.get(), "email", "bo@acme.example",
                (HttpResponse.SuccessCallback<ProgramResponse>) programs::set, new ApiErrorHandler());
        assertEquals("Acme Crew", await(programs::get).getPrograms().get(0).getName());
    }

    /** J11: the session guard's password check passes the member's password and refuses another. */
    @Test
    public void sessionGuardChecksThePassword() throws Exception {
        signIn("ada@acme.example", "analytical1");
        AtomicReference<Object> right = new AtomicReference<>(), wrong = new AtomicReference<>();
        ApiErrorHandler refused = new ApiErrorHandler() {
            @Override
            public void handleErrorResponse(ApiErrorResponse error) {
                wrong.set(error.statusCode);
            }
        };
        AuthenticationApi api = new AuthenticationApi(urls);
        api.validateSession(StateManager.getSessionId(), "1", "analytical1", answer -> right.set("valid"), new ApiErrorHandler());
        api.validateSession(StateManager.getSessionId(), "1", "guess", answer -> wrong.set("valid"), refused);
        assertEquals("valid", await(right::get));
        assertEquals(422, await(wrong::get));
    }
}
