/*
 * Bottom sheet for submission preferences. It copies a SubmitContentState and program-wide
 * switches into a SubmitContentViewModel, binds that model to the layout, and writes the three
 * toggles back before telling its Callback. State, content type and callback come in through
 * newInstance and are also saved in the arguments bundle. A sheet rebuilt by the system reloads
 * them in onCreateView. The finish, dialog and navigate events each end in dismiss, every
 * dismissal reports onSheetDismissed, and toggle changes are logged as tap events.
 */
package app.submit2;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.page.society.android.R;
import com.weldatra.advodroid.submitcontent.SubmissionContentType;
import com.weldatra.advodroid.submitcontent.SubmitContentActivity;

import app.analytics.EventTracker;
import app.assistant.ProgramState;
import app.databinding.SubmitPreferencesBinding;
import app.submit.SubmitContentState;
import app.submit.SubmitContentViewModel;

import javax.inject.Inject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SubmitPreferencesSheet extends HiltBottomSheet {

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /**
     * Null on a sheet made by the no-argument constructor until onCreateView fetches it from the
     * host activity; that null check is how a rebuilt sheet is recognised.
     */
    public SubmitPreferencesSheet.Callback callback;
    public SubmitContentState viewData;
    public SubmissionContentType contentType;
    public SubmitPreferencesBinding binding;
    public SubmitContentViewModel viewModel;
    /**
     * Filled when HiltBottomSheet.inject runs during onAttach, so it is set before onCreateView
     * reads it in bindViewModel.
     */
    @Inject
    public ProgramState programDataCacheManager;

    public SubmitPreferencesSheet() {
    }

    public SubmitPreferencesSheet(
            Callback callbackInterface,
            SubmitContentState contentViewModel,
            SubmissionContentType contentType) {

        Intrinsics.checkNotNullParameter(callbackInterface, "callbackInterface");
        Intrinsics.checkNotNullParameter(contentViewModel, "contentViewModel");
        Intrinsics.checkNotNullParameter(contentType, "contentType");

        this.callback = callbackInterface;
        this.viewData = contentViewModel;
        this.contentType = contentType;
        // These Serializable copies let a recreated sheet recover its state; the callback is not
        // stored here and is fetched from the activity instead.
        Bundle arguments = new Bundle();
        arguments.putSerializable("viewData", contentViewModel);
        arguments.putSerializable("contentType", contentType);
        this.setArguments(arguments);
    }

    /**
     * Maps state flags onto model flags one by one. Three model flags also need the matching
     * program-wide switch, and the three observable toggles get their starting values here.
     */
    public final void bindViewModel() {
        this.viewModel.setShowError(this.viewData.isEdited());
        this.viewModel.setAllowComments(this.viewData.isPublished());
        this.viewModel.setAllowSharing(this.viewData.isArchived());
        this.viewModel.setDraft(this.viewData.isMediaAttached());
        this.viewModel.setEnableSubmit(this.viewData.isSharingEnabled() && this.getProgramDataCacheManager().isContentSharingEnabled());
        this.viewModel.setShowProgress(this.viewData.isCommentsEnabled() && this.getProgramDataCacheManager().isResourcesEnabled());
        this.viewModel.setShowPreview(this.viewData.isTranslationEnabled() && this.getProgramDataCacheManager().isCommentingEnabled());
        this.viewModel.setState(this.viewData.getPublicationState());
        this.viewModel.getCommentsEnabled().set(this.viewData.isPendingUpload());
        this.viewModel.getTranslationEnabled().set(this.viewData.isDraftSaved());
        this.viewModel.getSharingEnabled().set(this.viewData.isScheduled());
        SubmitContentViewModel model = this.viewModel;
        SubmitContentViewModel current;
        boolean showProgress;
        // Progress stays shown only if the line above set it and the publication state is not
        // NOTE; for example comments and resources both enabled with state NOTE ends with
        // showProgress false.
        if (this.viewData.getPublicationState() != SubmissionContentType.NOTE) {
            current = this.viewModel;
            showProgress = false;
            if (current.isShowProgress()) {
                showProgress = true;
            }
        } else {
            showProgress = false;
        }

        model.setShowProgress(showProgress);
    }

    /**
     * The three observable toggles are the only values copied back into viewData.
     */
    public final void pushModelToData() {
        this.viewData.setPendingUpload(this.viewModel.getCommentsEnabled().get());
        this.viewData.setDraftSaved(this.viewModel.getTranslationEnabled().get());
        this.viewData.setScheduled(this.viewModel.getSharingEnabled().get());
    }

    public final SubmitPreferencesBinding getBinding() {
        SubmitPreferencesBinding binding = this.binding;
        if (binding != null) {
            return binding;
        } else {
            // throwUninitializedPropertyAccessException always throws, so reading binding before
            // setBinding fails and the null return is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return null;
        }
    }

    public final ProgramState getProgramDataCacheManager() {
        ProgramState cacheManager = this.programDataCacheManager;
        if (cacheManager != null) {
            return cacheManager;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("programDataCacheManager");
            return null;
        }
    }

    /**
     * Toggles are pushed first so onSheetDismissed sees the last choices; this runs on every
     * dismissal, including those the event observers trigger.
     */
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        this.pushModelToData();
        this.callback.onSheetDismissed(this.viewData);
        super.onDismiss(dialog);
    }

    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // A sheet that the system made again (after a configuration change or a process restore)
        // takes viewData and contentType from its arguments and its callback from the submit screen.
        if (this.callback == null) {
            // The host must be a SubmitContentActivity, or this cast fails.
            this.callback = ((SubmitContentActivity) this.requireActivity()).submissionHandler;
            this.viewData = (SubmitContentState) this.requireArguments().getSerializable("viewData");
            this.contentType = (SubmissionContentType) this.requireArguments().getSerializable("contentType");
        }
        // The view model is scoped to this fragment, and bindViewModel runs before inflation so
        // the binding starts from the copied state.
        this.viewModel = ViewModelProviders.of(this).get(SubmitContentViewModel.class);
        this.bindViewModel();
        ViewDataBinding inflated = DataBindingUtil
                .inflate(inflater, R.layout.submit_preferences_bottom_sheet, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.setBinding((SubmitPreferencesBinding) inflated);
        this.getBinding().setViewModel(this.viewModel);
        this.getBinding().setLifecycleOwner(this.getViewLifecycleOwner());

        // Each event observer pushes the toggles, calls its callback method and dismisses.
        // Dismissing leads to onDismiss, which pushes again and calls onSheetDismissed. A false
        // event value does nothing.
        this.viewModel.getFinishEvent().observe(this.getViewLifecycleOwner(), (it) -> {
            if (it) {
                pushModelToData();
                this.callback.onFinish(this.viewData);
                this.dismiss();
            }
        });

        this.viewModel.getShowDialogEvent().observe(this.getViewLifecycleOwner(), (it) -> {
            if (it) {
                pushModelToData();
                this.callback.onShowDialog(this.viewData);
                this.dismiss();
            }
        });
        this.viewModel.getNavigateEvent().observe(this.getViewLifecycleOwner(), (it) -> {
            if (it) {
                pushModelToData();
                this.callback.onNavigate(this.viewData);
                this.dismiss();
            }
        });
        // Registered last, after bindViewModel has set the toggles, so those starting values are
        // not logged as taps.
        this.observeModelChanges();
        return this.getBinding().getRoot();
    }

    public final void setBinding(SubmitPreferencesBinding dataBinding) {
        Intrinsics.checkNotNullParameter(dataBinding, "<set-?>");
        this.binding = dataBinding;
    }

    /**
     * Every method receives the sheet's state object, and onSheetDismissed follows each of the
     * other three because each of those ends in dismiss.
     */
    public interface Callback {
        public void onNavigate(SubmitContentState post);
        public void onShowDialog(SubmitContentState post);
        public void onFinish(SubmitContentState post);
        public void onSheetDismissed(SubmitContentState post);
    }

    // Logs a tap event whenever one of the toggles changes
    public final void observeModelChanges() {
        // One callback serves all three toggles and tells them apart by comparing the sender with
        // each observable; the tracked event carries the content type's value under the key type.
        Observable.OnPropertyChangedCallback propertyChanged = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Intrinsics.checkNotNullParameter(sender, "sender");
                String eventName = "";
                if (Intrinsics.areEqual(sender, SubmitPreferencesSheet.getViewModel(SubmitPreferencesSheet.this).getCommentsEnabled())) {
                    eventName = "ADV:Submit:AllowComments:tap";
                } else if (Intrinsics.areEqual(sender, SubmitPreferencesSheet.getViewModel(SubmitPreferencesSheet.this).getTranslationEnabled())) {
                    eventName = "ADV:Submit:Translatable:tap";
                } else if (Intrinsics.areEqual(sender, SubmitPreferencesSheet.getViewModel(SubmitPreferencesSheet.this).getSharingEnabled())) {
                    eventName = "ADV:Submit:Sharable:tap";
                }

                EventTracker
                    .createBuilder()
                    .put("type", getContentType(SubmitPreferencesSheet.this).getValue())
                    .track(eventName);
            }
        };

        this.viewModel.getCommentsEnabled().addOnPropertyChangedCallback(propertyChanged);
        this.viewModel.getTranslationEnabled().addOnPropertyChangedCallback(propertyChanged);
        this.viewModel.getSharingEnabled().addOnPropertyChangedCallback(propertyChanged);
    }

    /**
     * Static accessors that the anonymous property callback uses to read the sheet's fields.
     */
    public static final SubmitContentViewModel getViewModel(SubmitPreferencesSheet $this) {
        return $this.viewModel;
    }

    public static final SubmissionContentType getContentType(SubmitPreferencesSheet sheet) {
        return sheet.contentType;
    }

    public static final class Companion {

        private Companion() {}

        /**
         * Checks all three arguments for null and returns a sheet built from them, which also
         * fills its arguments bundle.
         */
        public final SubmitPreferencesSheet newInstance(
                Callback callback,
                SubmitContentState viewData,
                SubmissionContentType contentType) {

            Intrinsics.checkNotNullParameter(callback, "callback");
            Intrinsics.checkNotNullParameter(viewData, "viewData");
            Intrinsics.checkNotNullParameter(contentType, "contentType");
            return new SubmitPreferencesSheet(callback, viewData, contentType);
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
