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

    /**
     * Callers pass a program id (or null) for the host, or a version name ("v2") for that
     * versioned base, as the submission requests do.
     */
    public String getBaseUrl(String programIdOrVersion) {
        return programIdOrVersion != null && programIdOrVersion.matches("v\\d+") ? getVersionedUrl(programIdOrVersion) : getBaseUrl();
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
