/*
 * Base activity that wires Hilt injection by hand for ActivityEditArticle. The constructor
 * registers a context-available listener that calls inject(). inject() asks the lazily built
 * ActivityComponentManager for its generated component, casts that component to
 * ArticleEditActivityEntryPoint and injects this activity. The injected flag keeps injection to at
 * most one run per instance. getDefaultViewModelProviderFactory wraps the default factory with
 * Hilt's activity factory.
 */
package com.weldatra.advodroid.submitcontent;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

import base.ActivityFeedHost;

public abstract class BaseActivityInjectable extends ActivityFeedHost
		implements GeneratedComponentManagerHolder {

	public final Object componentLock = new Object();
	public volatile ActivityComponentManager componentManager;
	public boolean injected = false;

	public BaseActivityInjectable() {
		super();
		registerInjectListener();
	}

	/**
	 * Register a listener to be notified when receiving attach context.
	 */
	private void registerInjectListener() {
		addOnContextAvailableListener(new OnContextAvailableListener() {
							   @Override
							   public void onContextAvailable(Context context) {
								   inject();
							   }
						   }
		);

	}

	/**
	 * Creates and returns the componentManager
	 */
	@Override
	public final ActivityComponentManager componentManager() {
		// Double-checked locking: the volatile field is read without the lock, and re-read under
		// componentLock, so racing callers create only one manager.
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	/**
	 * Creates the componentManager.
	 */
	public ActivityComponentManager createComponentManager() {
		return new ActivityComponentManager(this);
	}

	public void inject() {
		if (!injected) {
			injected = true;
			// The entry point's inject accepts only an ActivityEditArticle, so this path works
			// only when this instance is one.
			ArticleEditActivityEntryPoint injectableContentActivity = (ArticleEditActivityEntryPoint) generatedComponent();
			injectableContentActivity.inject(
					UnsafeCasts.<ActivityEditArticle>unsafeCast(this));
		}
	}

	/**
	 * Returns the generated component
	 */
	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	/*
	 * Adds hilt specific functionality.
	 */
	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getActivityFactory(
				this,
				super.getDefaultViewModelProviderFactory());
	}

}
