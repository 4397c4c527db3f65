/*
 * Gives NoteActivity its dependency injection: the constructor registers a listener that injects
 * the activity once a context is available. The component manager is created lazily on first use,
 * guarded by double-checked locking on a volatile field, and generatedComponent reads through it.
 * The injected flag limits injection to once, and the default view model factory is wrapped by
 * Hilt's activity factory.
 */
package app.note.acknowledgement;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.weldatra.advodroid.activity.SwipeBackActivity;
import com.weldatra.advodroid.note.NoteActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class NoteActivityBase extends SwipeBackActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public NoteActivityBase() {
    super();
    registerInjector();
  }

  private void registerInjector() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        NoteActivityBase.this.injectActivity();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The second null check inside the lock stops two threads from each creating a manager;
    // volatile makes the stored instance visible to all threads.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void injectActivity() {
    // Keeps a repeated context callback from injecting the activity twice.
    if (!injected) {
      injected = true;
      ((NoteActivityComponent) generatedComponent()).injectNoteActivity((NoteActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
