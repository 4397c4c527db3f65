package ui.fragment;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base fragment whose hosting activity must implement {@link FragmentBackHandler}; the host is
 * notified whenever the fragment starts. Subclasses implement handleBackPress() to handle a back press.
 * Disposables added to {@code disposables} are disposed when the fragment is destroyed.
 */

public abstract class BaseFragment extends Fragment {

    public CompositeDisposable disposables = new CompositeDisposable();

    public FragmentBackHandler host;

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Failing here catches a wrong host before onStart dereferences host.
        if (!(getActivity() instanceof FragmentBackHandler)) {
            throw new ClassCastException("Hosting activity must implement FragmentBackHandlerInterface");
        } else {
            host = (FragmentBackHandler) getActivity();
        }
    }

    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once disposed, the CompositeDisposable immediately disposes anything added later.
        disposables.dispose();
    }

    @Override
    public void onStart() {
        super.onStart();
        // host was set in onCreate, which always runs before onStart.
        host.onFragmentStarted(this);
    }

    public abstract boolean handleBackPress();

    public interface FragmentBackHandler {

        /**
         * Default no-op, so a host may ignore start notifications and only implement the
         * interface.
         */
        default void onFragmentStarted(BaseFragment myFragment) {
        }
    }
}
