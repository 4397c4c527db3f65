/*
 * Gives subclasses one CompositeDisposable that is disposed when the observed lifecycle reaches
 * ON_DESTROY; subclasses must assign the field before that event, or onDestroy throws a
 * NullPointerException.
 */
package com.weldatra.advodroid.cache_content.domain;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseCacheContentListLoadingManager implements LifecycleObserver {

    public CompositeDisposable disposables;

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        disposables.dispose();
    }
}
