/*
 * Hilt's ViewModel component, which also implements the entry point HiltViewModelFactory reads to
 * create ViewModels in this scope.
 */
package com.weldatra.advodroid;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewModelComponentBase implements ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}
