/*
 * Wraps the callback-based program API in RxJava Singles for three requests: an organization-chart
 * page, a profile, and a profile prepared for editing. Each public fetch method creates a Single
 * whose subscription calls the matching request method. That method calls the API with a success
 * lambda that emits the cast response and an error handler object that emits the ApiError. Profile
 * requests read the session, program id and program key from StateManager when they run, while the
 * org-chart request takes them as arguments. Every emission first checks that the emitter is not
 * disposed.
 */
package app.profile;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.ProfileDataResponse;

import api.network.program.ProgramApi2;

import profile.model.ProfileState;

import app.ui.bubble.OrgChartResponse;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import javax.inject.Inject;

// Fetches profile and organization chart data through the program API
public class ProfileRemoteDataSource {

    /**
     * The callback-style API that every request goes through; each call receives a success
     * callback and an ApiErrorHandler subclass for failures.
     */
    public final ProgramApi2 profileApi;
    /**
     * Holds an organization-chart page as a JSON string. Its data array has eleven entries, each
     * with id, avatar (color, initials, url), name, job_title, a deeplink navigation action and a
     * level from 0 to 3. The upper levels also carry hasSubordinates, and one entry is marked
     * currentUser. A links object holds self and next page URLs.
     */
    public String sampleJson = "{\n" +
            "  \"data\": [\n" +
            "    {\n" +
            "      \"id\": 104,\n" +
            "      \"avatar\": {\n" +
            "        \"color\": null,\n" +
            "        \"initials\": \"FS\",\n" +
            "        \"url\": null\n" +
            "      },\n" +
            "      \"name\": \"Fiona Sample\",\n" +
            "      \"job_title\": \"CEO\",\n" +
            "      \"action\": {\n" +
            "        \"type\": \"navigation\",\n" +
            "        \"navigation\": {\n" +
            "          \"type\": \"deeplink\",\n" +
            "          \"url\": \"sc://profile/104\"\n" +
            "        }\n" +
            "      },\n" +
            "      \"hasSubordinates\": true,\n" +
            "      \"level\": 0\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": 105,\n" +
            "      \"avatar\": {\n" +
            "        \"color\": null,\n" +
            "        \"initials\": \"HD\",\n" +
            "        \"url\": null\n" +
            "      },\n" +
            "      \"name\": \"Henry Doe\",\n" +
            "      \"job_title\": \"VP of Engineering\",\n" +
            "      \"action\": {\n" +
            "        \"type\": \"navigation\",\n" +
            "        \"navigation\": {\n" +
            "          \"type\": \"deeplink\",\n" +
            "          \"url\": \"sc://profile/105\"\n" +
            "        }\n" +
            "      },\n" +
            "      \"hasSubordinates\": true,\n" +
            "      \"level\": 1\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": 106,\n" +
            "      \"avatar\": {\n" +
            "        \"color\": \"#cddc39\",\n" +
            "        \"initials\": \"AF\",\n" +
            "        \"url\": \"https://images.cdn.example/image/fetch/s--A9nlcqRU--/ar_1.0,c_fill,g_face/f_auto,q_auto,r_max/http://img.example.com/avatars/avatar_3.png\"\n" +
            "      },\n" +
            "      \"name\": \"Alan Fictive\",\n" +
            "      \"job_title\": \"Lead Systems Engineer\",\n" +
            "      \"action\": {\n" +
            "        \"type\": \"navigation\",\n" +
            "        \"navigation\": {\n" +
            "          \"type\": \"deeplink\",\n" +
            "          \"url\": \"sc://profile/106\"\n" +
            "        }\n" +
            "      },\n" +
            "      \"hasSubordinates\": true,\n" +
            "      \"currentUser\": true,\n" +
            "      \"level\": 2\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": 107,\n" +
            "      \"avatar\": {\n" +
            "        \"color\": null,\n" +
            "        \"initials\": \"DR\",\n" +
            "        \"url\": null\n" +
            "      },\n" +
            "      \"name\": \"Dana Roe\",\n" +
            "      \"job_title\": \"Systems Engineer\",\n" +
            "      \"action\": {\n" +
            "        \"type\": \"navigation\",\n" +
            "        \"navigation\": {\n" +
            "          \"type\": \"deeplink\",\n" +
            "          \"url\": \"sc://profile/107\"\n" +
            "        }\n" +
            "      },\n" +
            "      \"level\": 3\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": 108,\n" +
            "      \"avatar\": {\n" +
            "        \"color\": null,\n" +
            "        \"initials\": \"TK\",\n" +
            "        \"url\": null\n" +
            "      },\n" +
            "      \"name\": \"Toby Keller\",\n" +
            "      \"job_title\": \"Cat Herder\",\n" +
            "      \"action\": {\n" +
            "        \"type\": \"navigation\",\n" +
            "        \"navigation\": {\n" +
            "          \"type\": \"deeplink\",\n" +
            "          \"url\": \"sc://profile/108\"\n" +
            "        }\n" +
            "      },\n" +
            "      \"level\": 3\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": 110,\n" +
            "      \"avatar\": {\n" +
            "        \"color\": null,\n" +
            "        \"initials\": \"CB\",\n" +
            "        \"url\": null\n" +
            "      },\n" +
            "      \"name\": \"Casey Brown\",\n" +
            "      \"job_title\": \"Pokemon Trainer\",\n" +
            "      \"action\": {\n" +
            "        \"type\": \"navigation\",\n" +
            "        \"navigation\": {\n" +
            "          \"type\": \"deeplink\",\n" +
            "          \"url\": \"sc://profile/110\"\n" +
            "        }\n" +
            "      },\n" +
            "      \"level\": 3\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": 111,\n" +
            "      \"avatar\": {\n" +
            "        \"color\": null,\n" +
            "        \"initials\": \"KK\",\n" +
            "        \"url\": null\n" +
            "      },\n" +
            "      \"name\": \"Kim Kent\",\n" +
            "      \"job_title\": \"Sub-ordinate 3\",\n" +
            "      \"action\": {\n" +
            "        \"type\": \"navigation\",\n" +
            "        \"navigation\": {\n" +
            "          \"type\": \"deeplink\",\n" +
            "          \"url\": \"sc://profile/111\"\n" +
            "        }\n" +
            "      },\n" +
            "      \"level\": 3\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": 112,\n" +
            "      \"avatar\": {\n" +
            "        \"color\": null,\n" +
            "        \"initials\": \"DL\",\n" +
            "        \"url\": null\n" +
            "      },\n" +
            "      \"name\": \"Drew Lane\",\n" +
            "      \"job_title\": \"Sub-ordinate 4\",\n" +
            "      \"action\": {\n" +
            "        \"type\": \"navigation\",\n" +
            "        \"navigation\": {\n" +
            "          \"type\": \"deeplink\",\n" +
            "          \"url\": \"sc://profile/112\"\n" +
            "        }\n" +
            "      },\n" +
            "      \"level\": 3\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": 113,\n" +
            "      \"avatar\": {\n" +
            "        \"color\": null,\n" +
            "        \"initials\": \"LG\",\n" +
            "        \"url\": null\n" +
            "      },\n" +
            "      \"name\": \"Lee Gray\",\n" +
            "      \"job_title\": \"Sub-ordinate 5\",\n" +
            "      \"action\": {\n" +
            "        \"type\": \"navigation\",\n" +
            "        \"navigation\": {\n" +
            "          \"type\": \"deeplink\",\n" +
            "          \"url\": \"sc://profile/113\"\n" +
            "        }\n" +
            "      },\n" +
            "      \"level\": 3\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": 114,\n" +
            "      \"avatar\": {\n" +
            "        \"color\": null,\n" +
            "        \"initials\": \"DK\",\n" +
            "        \"url\": null\n" +
            "      },\n" +
            "      \"name\": \"Dale King\",\n" +
            "      \"job_title\": \"Sub-ordinate 6\",\n" +
            "      \"action\": {\n" +
            "        \"type\": \"navigation\",\n" +
            "        \"navigation\": {\n" +
            "          \"type\": \"deeplink\",\n" +
            "          \"url\": \"sc://profile/114\"\n" +
            "        }\n" +
            "      },\n" +
            "      \"level\": 3\n" +
            "    },\n" +
            "    {\n" +
            "      \"id\": 115,\n" +
            "      \"avatar\": {\n" +
            "        \"color\": null,\n" +
            "        \"initials\": \"TG\",\n" +
            "        \"url\": null\n" +
            "      },\n" +
            "      \"name\": \"Taylor Green\",\n" +
            "      \"job_title\": \"Sub-ordinate 7\",\n" +
            "      \"action\": {\n" +
            "        \"type\": \"navigation\",\n" +
            "        \"navigation\": {\n" +
            "          \"type\": \"deeplink\",\n" +
            "          \"url\": \"sc://profile/115\"\n" +
            "        }\n" +
            "      },\n" +
            "      \"level\": 3\n" +
            "    }\n" +
            "  ],\n" +
            "  \"links\": {\n" +
            "    \"self\": \"https://api.dev.example/api/v3/programs/1/profiles/106/organization?page=1&page_size=8&subordinate_level=3\",\n" +
            "    \"next\": \"https://api.dev.example/api/v3/programs/1/profiles/106/organization?page=2&page_size=8&subordinate_level=3\"\n" +
            "  }\n" +
            "}";

    /**
     * Built by dependency injection with the ProgramApi2 instance that all requests use.
     */
    @Inject
    public ProfileRemoteDataSource(ProgramApi2 profileApi) {
        this.profileApi = profileApi;
    }

    /**
     * Nothing is requested until the Single is subscribed, and each subscription makes a fresh API
     * call. sessionId comes first here but third in requestOrgChart, so fetchOrgChart(s, p, id, 2)
     * becomes getOrganization(p, id, s, 2).
     */
    public Single<OrgChartResponse> fetchOrgChart(String sessionId, String srcProgramId, String profileId
            , int currentSubordinateLevel) {

        return Single.create(emitter -> {
            requestOrgChart(srcProgramId, profileId, sessionId, currentSubordinateLevel, emitter);
        });
    }

    /**
     * Works the same way as fetchOrgChart: the profile request runs on the subscribing thread when
     * the Single is subscribed, and succeeds with the ProfileState taken from the response.
     */
    public Single<ProfileState> fetchProfileData(String profileId) {

        return Single.create(emitter -> {
            requestProfile(profileId, emitter);
        });
    }

    /**
     * Same pattern as fetchProfileData, but uses the edit endpoint, which also receives the
     * program key.
     */
    public Single<ProfileState> editProfileData(String profileId) {

        return Single.create(emitter -> {
            requestEdit(profileId, emitter);
        });
    }

    /**
     * The emitter is raw, so the compiler does not check that the emitted value matches the
     * Single's OrgChartResponse type; the cast in the success lambda relies on that.
     */
    public final void requestOrgChart(String srcProgramId, String profileId, String sessionId
            , int textSubordinateLevel, SingleEmitter emitter) {

        // The same emitter goes to both the success lambda and OrgChartCallback, so either outcome
        // completes this Single.
        profileApi.getOrganization(srcProgramId, profileId, sessionId, textSubordinateLevel
                , response -> {
                    // Once disposed, the subscriber no longer wants the result. The same check in
                    // the error handlers matters more, because RxJava 2 sends an onError on a
                    // disposed emitter to its global error handler instead of dropping it.
                    if (!emitter.isDisposed()) {
                        // Expects the API to return an OrgChartResponse; any other type would
                        // raise ClassCastException inside this callback.
                        emitter.onSuccess((OrgChartResponse) response);
                    }
                }, new OrgChartCallback(this, emitter));
    }

    public final void requestProfile(String profileId, SingleEmitter emitter) {
        // Session and program ids come from StateManager when the request runs, that is at
        // subscription, not when fetchProfileData was called.
        profileApi.getProfile(StateManager.getSessionId(), profileId, StateManager.getAppStateProgramId(),
                response -> {
                    if (!emitter.isDisposed()) {
                        // Emits the inner data of the ProfileDataResponse rather than the wrapper,
                        // and that is what Single<ProfileState> subscribers receive.
                        emitter.onSuccess(((ProfileDataResponse) response).getData());
                    }
                }, new FetchProfileCallback(this, emitter));
    }

    public final void requestEdit(String profileId, SingleEmitter emitter) {
        // Sends the same ids as requestProfile plus the program key, all read from StateManager
        // when the request runs.
        profileApi.getProfileForEdit(StateManager.getSessionId(), profileId, StateManager
                        .getAppStateProgramId(), StateManager.getAppStateProgramKey(),
                response -> {
                    if (!emitter.isDisposed()) {
                        // Emits the inner data as requestProfile does. Failures go through
                        // EditProfileCallback, which runs the base error handling before emitting.
                        emitter.onSuccess(((ProfileDataResponse) response).getData());
                    }
                }, new EditProfileCallback(this, emitter));
    }
}
