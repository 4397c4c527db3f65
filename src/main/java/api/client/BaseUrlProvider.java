package api.client;

import api.network.program.ApiUrls;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Injected access to the backend's base URLs (see ApiUrls). getBaseUrl gives the host without a
 * trailing "/", for server-given paths and the analytics endpoint.
 */
@Singleton
public class BaseUrlProvider {

    @Inject
    public BaseUrlProvider() {
    }

    public String getBaseUrl() {
        return ApiUrls.baseUrl("default").replaceAll("/+$", "");
    }

    /** A version ("v1".."v3"), as the content requests pass, gives that versioned base; a program id the host. */
    public String getBaseUrl(String programId) {
        return programId != null && programId.matches("v\\d+") ? getVersionedUrl(programId) : getBaseUrl();
    }

    public String getBaseUrl(String version, String programKey) {
        return getVersionedUrl(version, programKey);
    }

    public String getVersionedUrl(String version) {
        return ApiUrls.baseUrl(version);
    }

    public String getVersionedUrl(String version, String programKey) {
        return ApiUrls.baseUrlForKey(version, programKey);
    }
}
