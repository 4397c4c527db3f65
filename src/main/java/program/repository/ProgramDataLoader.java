/*
 * Turns callback-based ProgramApi calls into RxJava Singles. loadWithProfileDate zips the
 * app-startup fetch with the editable feed for the current profile and stores that second result
 * as the profile date. loadLanding URL-encodes an organisation slug and fetches programs by key.
 * The profile id and the org slug are read when the method is called, while the session and
 * program ids, and the API calls themselves, run only on subscription.
 */
package program.repository;

import androidx.lifecycle.LifecycleOwner;

import api.client.ApiErrorHandler;
import api.network.program.ProgramApi;

import app.web.UrlCodec;

import org.apache.commons.lang3.StringUtils;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.model.ConsolidatedProgramData;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.model.ProgramResponse;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.List;
import java.util.NoSuchElementException;

import javax.inject.Inject;

import api.error.ApiError;

import submission.SubmissionDataSource;

public class ProgramDataLoader {
    public final ProgramApi api;
    public final SubmissionDataSource dateSource;

    @Inject
    public ProgramDataLoader(ProgramApi api, SubmissionDataSource dateSource) {
        this.api = api;
        this.dateSource = dateSource;
    }

    public Single<ConsolidatedProgramData> loadWithProfileDate() {
        // Zip succeeds only if both sources succeed; an error from either one fails the combined
        // Single.
        return Single.<ConsolidatedProgramData>create(emitter -> fetchConsolidated(emitter)).zipWith(
                this.dateSource.fetchEditableFeed(StateManager.getProfileId()),
                (data, profileDate) -> {
                    data.setProfileDate(profileDate);
                    return data;
                });
    }

    public final void fetchConsolidated(SingleEmitter<ConsolidatedProgramData> emitter) {
        String sessionKey = StateManager.getSessionId();
        String programSlug = StateManager.getAppStateProgramId();

        api.fetchAppStartup(sessionKey, programSlug, (obj) -> {
            ConsolidatedProgramData data = obj;
            // A response without programMembership counts as a failure and ends the Single with
            // NoSuchElementException.
            if (data != null && data.getProgramMembership() != null) {
                emitter.onSuccess(data);
            } else {
                if (emitter != null && !emitter.isDisposed()) {
                    emitter.onError(new NoSuchElementException());
                }
            }
        }, new ApiErrorHandler() {
            @Override
            public void handleError(ApiError errorModel) {
                if (emitter != null && !emitter.isDisposed()) {
                    // Any API error is forwarded as the Single's error, unless the subscriber has
                    // already disposed.
                    emitter.onError(errorModel);
                }
            }
        });
    }

    /**
     * landingParams needs at least three entries: [0] the stage, [1] the lookup key and [2] the
     * org slug. Index 2 is read right away; the others are read on subscription.
     */
    public Single<List<Program>> loadLanding(String[] landingParams, LifecycleOwner owner) {
        String orgSlug = UrlCodec.encodeUrl(landingParams[2], getClass().getSimpleName());

        return Single.create(emitter -> fetchLandingResponse(landingParams, owner, orgSlug, emitter));
    }

    public final void fetchLandingResponse(String[] landingParams, LifecycleOwner owner, String orgSlug,
                              SingleEmitter<List<Program>> emitter) {

        // The lookup type is "email" when StringUtils.equals accepts landingParams[0] with
        // "multitenant_landing"; otherwise it is "org_slugs".
        api.fetchProgramByKey(landingParams[1], owner,
                StringUtils.equals("multitenant_landing", landingParams[0]) ? "email" : "org_slugs",
                orgSlug, (obj) -> {
                    ProgramResponse programResponse = obj;
                    if (!emitter.isDisposed()) {
                        emitter.onSuccess(programResponse.getPrograms());
                    }
                }, new ApiErrorHandler() {
                    @Override
                    public void handleError(ApiError errorModel) {
                        // Unlike fetchConsolidated, the base ApiErrorHandler runs before the error
                        // is forwarded.
                        super.handleError(errorModel);
                        if (emitter != null && !emitter.isDisposed()) {
                            emitter.onError(errorModel);
                        }
                    }
                });
    }
}
