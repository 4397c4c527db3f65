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

    public String getBaseUrl(String programId) {
        return getBaseUrl();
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
