package com.weldatra.advodroid.api.base;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;

import api.client.ApiErrorHandler;
import api.client.GsonRequest;
import com.android.volley.Response;

/**
 * A request bound to a screen's lifecycle: when the owner is destroyed, the pending request with
 * its key is cancelled, so no callback reaches a finished screen.
 */
public class LifeCycleAwareApiRequest<T> extends GsonRequest implements DefaultLifecycleObserver {

    public final LifecycleOwner owner;

    public LifeCycleAwareApiRequest(LifecycleOwner owner, String url, String body, Class<T> responseType, Gson gson,
                                    String sessionId, Response.Listener<T> listener, ApiErrorHandler errorListener, int method,
                                    String key) {
        super(url, body, responseType, gson, sessionId, listener, errorListener, method, key);
        this.owner = owner;
    }

    /** Sends the request and watches the owner; an owner already destroyed sends nothing. */
    @Override
    public void send() {
        if (owner != null) {
            if (owner.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.DESTROYED) {
                return;
            }
            owner.getLifecycle().addObserver(this);
        }
        super.send();
    }

    @Override
    public void onDestroy(LifecycleOwner source) {
        source.getLifecycle().removeObserver(this);
        cancelByTag();
    }
}
