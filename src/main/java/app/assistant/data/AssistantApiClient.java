/*
 * Adapts the callback-style AssistantApi into RxJava Singles. Each fetch method wraps a request
 * method in Single.create. The request method starts the API call with a success lambda and a
 * per-type error callback, and both of them hold the same emitter. A static emit helper then
 * delivers the result. Single.create runs its lambda on every subscription, so each subscribe
 * issues a new request; the injected API objects are the only shared state. Most success and error
 * paths check isDisposed before emitting, while the poll-button and counter success helpers log
 * and emit directly.
 */
package app.assistant.data;

import com.weldatra.advodroid.api.model.CounterResponse;
import com.weldatra.advodroid.api.model.PollButtonAssetResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantActions;
import com.weldatra.advodroid.api.model.assistant.AssistantAllCommandsResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantLandingCardDataResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantListResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantServicesResponse;

import api.network.program.AssistantApi;
import api.network.program.ProgramApi;

import logging.Logger;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.Map;

import javax.inject.Inject;

/**
 * Wraps assistant API calls in RxJava {@link Single}s.
 */
public class AssistantApiClient {

    public final ProgramApi apiService;
    /**
     * Carries every request made in this class; the lambdas and error callbacks passed to it are
     * what complete the emitters.
     */
    public final AssistantApi requestClient;

    @Inject
    public AssistantApiClient(
        ProgramApi programApi,
        AssistantApi assistantRequestClient) {
        this.apiService = programApi;
        this.requestClient = assistantRequestClient;
    }

    /**
     * Lazy: nothing is requested until subscribe, and each resubscribe sends the request again.
     */
    public Single<AssistantAllCommandsResponse> fetchCommands(String endPoint) {
        return Single.create((SingleEmitter<AssistantAllCommandsResponse> emitter1) -> requestCommands(endPoint, emitter1));
    }

    /**
     * The data map reaches the API unchanged, as the last argument after the error callback.
     */
    public Single<AssistantLandingCardDataResponse> fetchLandingCardData(String endPoint, Map<String, String> data) {
        return Single.create((SingleEmitter<AssistantLandingCardDataResponse> emitter1) -> {
            requestLandingCardData(endPoint, data, emitter1);
        });
    }

    /**
     * The type argument arrives in requestAssistantList as its authToken parameter and is passed
     * first to the API call.
     */
    public Single<AssistantListResponse> fetchAssistantList(String type, Map<String, String> data) {
        return Single.create((SingleEmitter<AssistantListResponse> emitter) -> {
            requestAssistantList(type, data, emitter);
        });
    }

    /**
     * endPoint is handed to requestServices, where it is the url of the services call.
     */
    public Single<AssistantServicesResponse> fetchServices(String endPoint) {
        return Single.create((SingleEmitter<AssistantServicesResponse> emitter) -> {
            requestServices(endPoint, emitter);
        });
    }

    /**
     * Typed Single<?> because clazz, passed through to the API with params, decides what object
     * comes back; callers must cast the emitted Object themselves.
     */
    public Single<?> fetchGenericResponse(String endPoint, final Class<?> clazz, Map<String, String> params) {
        return Single.create((SingleEmitter<Object> emitter) -> {
            requestGeneric(endPoint, clazz, params, emitter);
        });
    }

    /**
     * Takes no endpoint or params; the target is whatever the API's fetchIntegrations call uses.
     */
    public Single<AssistantListResponse> fetchAllLists() {
        return Single.create((SingleEmitter<AssistantListResponse> emitter) -> {
            requestMainList(emitter);
        });
    }

    /**
     * Same shape as fetchAllLists, but goes through the API's fetchAssistantInbox.
     */
    public Single<AssistantListResponse> fetchSecondaryList() {
        return Single.create((SingleEmitter<AssistantListResponse> emitter) -> {
            requestSecondaryList(emitter);
        });
    }

    /**
     * A null action fails this Single with IllegalArgumentException and sends no request; see
     * requestPollButtonAssets.
     */
    public Single<PollButtonAssetResponse> fetchPollButtonAssets(AssistantActions action,
                                      Map<String, String> params) {
        return Single.create((SingleEmitter<PollButtonAssetResponse> emitter) -> {
            requestPollButtonAssets(action, params, emitter);
        });
    }

    public Single<AssistantResponse> fetchAssistantResponse(String url) {
        return Single.create((SingleEmitter<AssistantResponse> emitter) -> {
            requestAssistantResponse(url, emitter);
        });
    }

    /**
     * Always a GET with no params; see requestCounter.
     */
    public Single<CounterResponse> fetchCounter(String endPoint) {
        return Single.create((SingleEmitter<CounterResponse> emitter) -> {
            requestCounter(endPoint, emitter);
        });
    }


    /**
     * Submits an assistant message.
     */
    public Single<AssistantResponse> submitAssistantMessage(
        String message,
        String modelJson,
        String modelName,
        String url,
        String domain) {
        // The arguments keep their order but change names downstream: modelName becomes
        // selectedModel, url becomes urlSuffix and domain becomes endPoint.
        return Single.create((SingleEmitter<AssistantResponse> emitter) -> {
            requestAssistantMessage(message, modelJson, modelName, url, domain, emitter);
        });
    }

    /**
     * Implementation of {@link #fetchCommands(String)}.
     */
    public final void requestCommands(
        String endPoint,
        final SingleEmitter<AssistantAllCommandsResponse> emitter) {
        // The error callback and the success lambda share this emitter, and a Single emits at most
        // once, so whichever the API calls first decides the outcome.
        final CommandsErrorCallback errorListener = new CommandsErrorCallback(this, emitter);
        // The response is cast to AssistantAllCommandsResponse before it reaches emitCommands.
        this.requestClient.fetchAllCommands(endPoint, response -> emitCommands(emitter, (AssistantAllCommandsResponse) response), errorListener);
    }

    public static void emitCommands(
        SingleEmitter<AssistantAllCommandsResponse> emitter, AssistantAllCommandsResponse response) {
        // Skips onSuccess when the subscriber has already disposed, so a late response does not
        // signal it.
        if (!emitter.isDisposed()) {
            emitter.onSuccess(response);
        }
    }

    /**
     * Implementation of {@link #fetchLandingCardData(String, Map)}.
     */
    public final void requestLandingCardData(String endPoint,
        Map<String, String> data,
        final SingleEmitter<AssistantLandingCardDataResponse> emitter) {
        final LandingCardErrorCallback errorListener = new LandingCardErrorCallback(this, emitter);
        // Unlike fetchAllCommands, this call takes the data map last, after the error callback.
        this.requestClient.fetchLandingCards(endPoint, response -> emitLandingCard(emitter, (AssistantLandingCardDataResponse) response), errorListener, data);
    }

    public static void emitLandingCard(
        SingleEmitter<AssistantLandingCardDataResponse> emitter, AssistantLandingCardDataResponse response) {
        if (!emitter.isDisposed()) {
            emitter.onSuccess(response);
        }
    }

    /**
     * Implementation of {@link #fetchAssistantList(String, Map)}.
     */
    public final void requestAssistantList(String authToken, Map<String, String> data,
        final SingleEmitter<AssistantListResponse> emitter) {
        final AssistantListErrorCallback errorListener = new AssistantListErrorCallback(this, emitter);
        // authToken holds the type value given to fetchAssistantList.
        this.requestClient.fetchAssistantList(authToken, response -> emitListResponse(emitter, (AssistantListResponse) response), errorListener, data);
    }

    public static void emitListResponse(
        final SingleEmitter<AssistantListResponse> emitter, final AssistantListResponse response) {
        if (!emitter.isDisposed()) {
            emitter.onSuccess(response);
        }
    }

    /**
     * Implementation of {@link #fetchServices(String)}.
     */
    public final void requestServices(final String url, final SingleEmitter<AssistantServicesResponse> emitter) {
        final ServicesErrorCallback errorListener = new ServicesErrorCallback(this, emitter);
        // The response is handed to emitServices without a cast.
        this.requestClient.fetchAssistantServices(url, response -> emitServices(emitter, response), errorListener);
    }

    public static void emitServices(
        SingleEmitter<AssistantServicesResponse> emitter, AssistantServicesResponse response) {
        if (!emitter.isDisposed()) {
            emitter.onSuccess(response);
        }
    }

    public final void requestGeneric(String endPoint, final Class<?> clazz, Map<String, String> params, final SingleEmitter<Object> emitter) {
        final GenericErrorCallback errorListener = new GenericErrorCallback(this, emitter);
        // clazz and params follow the error callback; the response reaches emitResult as a plain
        // Object.
        this.requestClient.fetchAssistantData(endPoint, response -> emitResult(emitter, response), errorListener, clazz, params);
    }

    public static void emitResult(SingleEmitter<Object> emitter, Object response) {
        if (!emitter.isDisposed()) {
            emitter.onSuccess(response);
        }
    }

    /**
     * Implementation of {@link #fetchAllLists()}.
     */
    public final void requestMainList(final SingleEmitter<AssistantListResponse> emitter) {
        final MainListErrorCallback errorListener = new MainListErrorCallback(this, emitter);
        // No endpoint or params are passed; only the two callbacks.
        this.requestClient.fetchIntegrations(response -> emitList(emitter, response), errorListener);
    }

    public static void emitList(
        SingleEmitter<AssistantListResponse> emitter, AssistantListResponse response) {
        if (!emitter.isDisposed()) {
            emitter.onSuccess(response);
        }
    }

    /**
     * Implementation of {@link #fetchSecondaryList()}.
     */
    public final void requestSecondaryList(final SingleEmitter<AssistantListResponse> emitter) {
        final SecondaryListErrorCallback errorListener = new SecondaryListErrorCallback(this, emitter);
        // Its error callback uses tryOnError instead of onError; see SecondaryListErrorCallback.
        this.requestClient.fetchAssistantInbox(response -> emitSecondaryList(emitter, response), errorListener);

    }

    public static void emitSecondaryList(
        SingleEmitter<AssistantListResponse> emitter, AssistantListResponse response) {
        if (!emitter.isDisposed()) {
            emitter.onSuccess(response);
        }
    }

    /**
     * Implementation of {@link #fetchPollButtonAssets(AssistantActions, Map)}.
     */
    public final void requestPollButtonAssets(
        AssistantActions action,
        Map<String, String> params,
        final SingleEmitter<PollButtonAssetResponse> emitter) {
        // The null check comes first, so the API is never called without an action's endpoint and
        // method.
        if (action != null) {
            final PollButtonErrorCallback errorListener = new PollButtonErrorCallback(this, emitter);
            // Sends action.method to action.endpoint, asks for a PollButtonAssetResponse, passes
            // params, and gives null as the final argument.
            this.requestClient.sendAssistantRequest(action.endpoint, response -> emitPollButtons(emitter, (PollButtonAssetResponse) response), errorListener,
                action.method, PollButtonAssetResponse.class, params, null);
        } else {
            // Fails the Single at once, during subscribe, without touching the API.
            emitter.onError(new IllegalArgumentException(
            "AssistantActions cant be null for getPollButtonAssets(AssistantActions action, Map<String, String> params)."));
        }
    }

    public static void emitPollButtons(
        SingleEmitter<PollButtonAssetResponse> emitter, PollButtonAssetResponse response) {
        // Logs each success and then emits, with no isDisposed check before onSuccess.
        Logger.d("request success");
        emitter.onSuccess(response);
    }

    /**
     * Implementation of {@link #fetchAssistantResponse(String)}.
     */
    public final void requestAssistantResponse(String url, final SingleEmitter<AssistantResponse> emitter) {
        final AssistantResponseErrorCallback errorListener = new AssistantResponseErrorCallback(this, emitter);
        this.requestClient.fetchAssistantResponse(url, response -> emitAssistantResponse(
                emitter, (AssistantResponse) response), errorListener);

    }

    public static void emitAssistantResponse(
        SingleEmitter<AssistantResponse> emitter, AssistantResponse response) {
        if (!emitter.isDisposed()) {
            emitter.onSuccess(response);
        }
    }

    /**
     * Implementation of {@link #fetchCounter(String)}.
     */
    public final void requestCounter(String endPoint, final SingleEmitter<CounterResponse> emitter) {
        final CounterErrorCallback errorListener = new CounterErrorCallback(this, emitter);
        // A fixed GET asking for CounterResponse, with null params and null as the final argument.
        this.requestClient.sendAssistantRequest(endPoint, response -> emitCounter(emitter, (CounterResponse) response), errorListener, "GET",
            CounterResponse.class, null, null);
    }

    public static void emitCounter(
        SingleEmitter<CounterResponse> emitter, CounterResponse response) {
        Logger.d("request success");
        emitter.onSuccess(response);
    }

    /**
     * Implementation of {@link #submitAssistantMessage}.
     */
    public final void requestAssistantMessage(
        String message,
        String modelJson,
        String selectedModel,
        String urlSuffix,
        String endPoint,
        final SingleEmitter<AssistantResponse> emitter) {
        final AssistantMessageErrorCallback errorListener = new AssistantMessageErrorCallback(this, emitter);
        // Arguments are forwarded in the order received, so the domain given to
        // submitAssistantMessage reaches the API as endPoint.
        this.requestClient.searchAssistant(message, modelJson, selectedModel, urlSuffix, endPoint, response -> emitMessageResponse(emitter, response), errorListener);

    }

    public static void emitMessageResponse(
        SingleEmitter<AssistantResponse> emitter, AssistantResponse response) {
        if (!emitter.isDisposed()) {
            emitter.onSuccess(response);
        }
    }
}
