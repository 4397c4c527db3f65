/*
 * Lets the user reopen a guarded session by typing text that is checked by validateSession.
 * onCreateView binds the layout to a SignInBindings view model and to this fragment, and prepares
 * a progress dialog the user cannot cancel. Submitting, from the layout or from the keyboard's
 * done action, sends the session id, program id and typed text. Success dismisses the dialog and
 * posts LoginSuccessfulEvent. Failures dismiss it and show a network snackbar, a timeout snackbar
 * with retry, an inline hint, or a toast followed by sign-out. While resumed, the fragment listens
 * on EventBus for keyboard visibility changes.
 */
package app.mirifen;

import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.page.society.android.R;
import com.weldatra.advodroid.AssetFiles;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.events.KeyboardVisibilityEvent;
import com.weldatra.advodroid.events.LoginSuccessfulEvent;
import com.weldatra.advodroid.util.ui.UIUtil;

import dagger.hilt.android.AndroidEntryPoint;

import api.client.ApiErrorHandler;
import api.client.ApiErrorResponse;
import api.network.program.AuthenticationApi;

import app.bindings.SignInBindings;
import app.compose.util.DeviceUtils;
import app.databinding.MiriFenPasswordFragmentBinding;

import ui.SnackbarUtils;
import ui.ToastUtils;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Password fallback for the session guard. authenticationService is filled through
 * MiriFenFragmentEntryPoint when the fragment attaches.
 */
@AndroidEntryPoint
public final class MiriFenPasswordFragment extends BaseHiltFragment {
    @Inject
    public transient AuthenticationApi authenticationService;
    /**
     * Created in onCreateView; shown on submit and dismissed in each outcome handled below.
     */
    public ProgressDialog progressDialog;

    public MiriFenPasswordFragmentBinding binding;

    /**
     * Shared with the layout: its helper text is what gets submitted and its hint shows inline
     * errors.
     */
    public SignInBindings viewModel = new SignInBindings();

    /**
     * Ignores the returned string; it only dismisses the dialog and posts LoginSuccessfulEvent to
     * the default bus.
     */
    public static final void onLoginSuccess(MiriFenPasswordFragment this$0, String it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (this$0.progressDialog != null) {
            this$0.progressDialog.dismiss();
        }

        EventBus.getDefault().post(new LoginSuccessfulEvent());
    }
    /**
     * Returns false so that the container does not consume the touch.
     */
    public static final boolean onTouchHideKeyboard(MiriFenPasswordFragment this$0, View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        UIUtil.hideKeyboard(this$0.getActivity());
        return false;
    }

    @Override
    public boolean handleBackPress() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = DataBindingUtil.inflate(inflater, R.layout.session_guard_password_fragment, container, false);
        viewModel.setLabel(this.getString(R.string.continue_with_password));
        // Starts disabled; onEvent later toggles it with keyboard visibility.
        viewModel.setEnabled(false);
        progressDialog = new ProgressDialog(this.getActivity());
        // Not cancelable, so the user cannot dismiss it while a request runs.
        progressDialog.setCancelable(false);
        if (progressDialog != null) {
            progressDialog.setMessage(this.getResources().getString(R.string.awaiting_awesomeness));
        }

        if (binding != null) {
            binding.setViewModel(viewModel);
        }

        if (binding != null) {
            binding.setFragment(this);
        }

        bindTouchListener();
        return binding != null ? binding.getRoot() : null;
    }

    /**
     * Throws if injection has not run yet, that is, before the fragment attaches.
     */
    public final AuthenticationApi getAuthenticationService() {
        AuthenticationApi service = authenticationService;
        if (service == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAuthenticationService");
        }

        return service;
    }

    public final void bindTouchListener() {
        if (this.binding != null) {
            View container = this.binding.container;
            if (container != null) {
                container.setOnTouchListener(
                    (view, motionEvent) -> onTouchHideKeyboard(this,view, motionEvent)

                );
            }
        }

    }

    /**
     * Does nothing for a null view model, or when the text is null or xm.m_2.x(text) is true. The
     * text is read from the argument, but the hint is cleared on this.viewModel; the two are the
     * same object only when the caller passes the field's view model.
     */
    public final void submitPassword(SignInBindings viewModel) {
        if (viewModel != null) {
            String text = viewModel.getHelperText();
            if (text != null && !xm.m_2.x(text)) {
                if (progressDialog != null) {
                    progressDialog.show();
                }

                // Clears any earlier error hint before the new attempt.
                this.viewModel.setHint("");
                // The session id and program id come from StateManager; the result callback casts
                // its value to String.
                this.getAuthenticationService().validateSession(StateManager.getSessionId(), StateManager.getAppStateProgramId(), viewModel.getHelperText(), result -> onLoginSuccess(this, (String) result), new ApiErrorHandler() {
                    @Override
                    public void onNetworkError(ApiErrorResponse e) {
                        Intrinsics.checkNotNullParameter(e, "e");
                        super.onNetworkError(e);
                        if (progressDialog!= null) {
                            progressDialog.dismiss();
                        }

                        // No retry callback is passed here, unlike in the timeout case.
                        SnackbarUtils.showNetworkError(MiriFenPasswordFragment.this.getActivity(), false, true);
                    }

                    // Resubmits from the field viewModel rather than from the original argument.
                    private void retrySubmit() {
                        Intrinsics.checkNotNullParameter(MiriFenPasswordFragment.this, "this$0");
                        MiriFenPasswordFragment.this.submitPassword(MiriFenPasswordFragment.this.viewModel);
                    }

                    @Override
                    public void onTimeoutError(ApiErrorResponse e) {
                        Intrinsics.checkNotNullParameter(e, "e");
                        super.onTimeoutError(e);
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }

                        FragmentActivity activity = MiriFenPasswordFragment.this.getActivity();
                        // The snackbar's action reruns the whole submission.
                        SnackbarUtils.showTimeoutError(activity, () -> {
                            retrySubmit();
                        });
                    }

                    @Override
                    public void handleErrorResponse(ApiErrorResponse errorResponse) {
                        Intrinsics.checkNotNullParameter(errorResponse, "errorResponse");
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }

                        int statusCode = errorResponse.statusCode;
                        if ((statusCode == 401 || statusCode == 403 || statusCode == 404) && errorResponse.hasErrors()) {
                            ApiErrorResponse.ErrorItem errorItem = errorResponse.getErrors().get(0);
                            String code = errorItem.getCode();
                            Intrinsics.checkNotNull(code);
                            if ("1".contentEquals(code)) {
                                MiriFenPasswordFragment.this.viewModel.setHint(errorItem.getLocalizedTitle());
                                FragmentActivity activity = MiriFenPasswordFragment.this.getActivity();
                                // Without an activity the drawable is null, so the hint gets no
                                // icon.
                                Drawable drawable = activity != null ? androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.ic_info) : null;
                                UIUtil.tintDrawable(drawable, AssetFiles.getPrimaryColor(MiriFenPasswordFragment.this.getActivity()));
                                if (binding != null) {
                                    AppCompatTextView hintView = binding.hintText;
                                    if (hintView != null) {
                                        hintView.setCompoundDrawablesWithIntrinsicBounds(drawable, (Drawable)null, (Drawable)null, (Drawable)null);
                                    }
                                }
                            } else if ("5".contentEquals(code)) {
                                ToastUtils.show(MiriFenPasswordFragment.this.getActivity(), errorItem.getLocalizedTitle(), 1);
                                FragmentActivity currentActivity = MiriFenPasswordFragment.this.getActivity();
                                if (currentActivity != null) {
                                    // Sign-out is skipped when the fragment is no longer attached
                                    // to an activity.
                                    DeviceUtils.signOut(currentActivity);
                                }
                            }
                        }

                    }
                });
            }
        }

    }

    /**
     * Action id 6 is EditorInfo.IME_ACTION_DONE. The view model is read from the binding, not from
     * the field, and is submitted only under the same text check as submitPassword. Always returns
     * false, so the editor's default handling still runs.
     */
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == 6) {
            UIUtil.hideKeyboard(this.getActivity());
            SignInBindings viewModelBindings = null;
            if (this.binding != null) {
               viewModelBindings = this.binding.getViewModel();
            }

            if (viewModelBindings != null) {
                String text = viewModelBindings.getHelperText();
                if (text != null && !xm.m_2.x(text)) {
                    viewModelBindings = null;
                    if (this.binding != null) {
                        viewModelBindings = this.binding.getViewModel();
                    }

                    this.submitPassword(viewModelBindings);
                }
            }
        }

        return false;
    }

    /**
     * Enables the view model while the soft keyboard is visible and disables it when the keyboard
     * is hidden.
     */
    @Subscribe
    public final void onEvent(KeyboardVisibilityEvent visibilityEvent) {
        Intrinsics.checkNotNullParameter(visibilityEvent, "visibilityEvent");
        this.viewModel.setEnabled(visibilityEvent.getVisible());
    }

    /**
     * Unregisters before super.onPause, pairing with the registration in onResume, so events
     * arrive only while the fragment is resumed.
     */
    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }
}
