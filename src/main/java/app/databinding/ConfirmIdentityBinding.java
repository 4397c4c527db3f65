/*
 * Binds a ProfileAvatarViewModel to an identity screen with first and last name fields and an
 * avatar image, and writes typed names back to the model. setViewModel registers the model in
 * observable slot 0, so its property notifications reach onChangeViewModel. That method turns each
 * field id into a bit of mDirtyFlags. executeBindings clears the bits and rewrites only the first
 * name, last name or avatar, depending on which bits are set. Two InverseBindingListeners push
 * edits from the text fields back into the model. They are attached once, on the full-invalidation
 * pass.
 */
package app.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.compose.util.ProfileHelper;
import app.profile.avatar.ProfileAvatarViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.page.society.android.R;
import com.weldatra.advodroid.api.model.AvatarInfo;
import com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill;

public class ConfirmIdentityBinding extends ConfirmIdentityBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Toolbar, buttons, labels and input layouts need no binding expressions. They are looked
        // up by id into slots 4 to 12, after the root and the three bound views.
        sViewsWithIds.put(R.id.appBarLayout3, 4);
        sViewsWithIds.put(R.id.toolbar_confirm_identity, 5);
        sViewsWithIds.put(R.id.next, 6);
        sViewsWithIds.put(R.id.header_image, 7);
        sViewsWithIds.put(R.id.text_whats_your_name, 8);
        sViewsWithIds.put(R.id.text_description, 9);
        sViewsWithIds.put(R.id.cameraIcon, 10);
        sViewsWithIds.put(R.id.input_layout_first_name, 11);
        sViewsWithIds.put(R.id.input_layout_last_name, 12);
    }

    public ConfirmIdentityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public ConfirmIdentityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields: the view model itself, registered in
        // setViewModel.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[4]
                , (ImageView) bindings[10]
                , (ConstraintLayout) bindings[0]
                , (TextInputEditTextNoAutofill) bindings[2]
                , (ImageView) bindings[7]
                , (TextInputLayout) bindings[11]
                , (TextInputLayout) bindings[12]
                , (TextInputEditTextNoAutofill) bindings[3]
                , (Button) bindings[6]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[8]
                , (Toolbar) bindings[5]
                , (ImageView) bindings[1]
        );
        // mapBindings located these four views through their tags, and the tags are cleared once
        // mapping is done.
        this.rootLayout.setTag(null);
        this.firstNameView.setTag(null);
        this.lastNameView.setTag(null);
        this.avatarView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 appears in all four view masks in executeBindings. It is also the only bit that
            // attaches the text watchers, so a full invalidation rewires them.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setViewModel((ProfileAvatarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ProfileAvatarViewModel viewModel) {
        // Registering first means that a model which notifies right after assignment already has
        // its listener in slot 0; passing null removes the old registration.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ProfileAvatarViewModel) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModel(ProfileAvatarViewModel viewModel, int fieldId) {
        // A whole-object change (id 0) sets the model bit, which every mask includes. The other
        // ids set single bits, so only their dependent views are refreshed. Example: id 61 sets
        // 0x8, and since 0x8 & 0x29 is nonzero but 0x8 & 0x31 is 0, only the first name is
        // rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 156) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 157) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 61) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 90) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each edit in the first-name field is copied into the model's display name. Input typed while
     * no model is set is dropped.
     */
    public InverseBindingListener firstNameViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.displayName
            String firstNameViewDisplayNameVar = TextViewBindingAdapter.getTextString(firstNameView);
            // viewModel
            ProfileAvatarViewModel viewModel = ConfirmIdentityBinding.this.viewModel;

            if (viewModel != null) {
                viewModel.setDisplayName(firstNameViewDisplayNameVar);
            }
        }
    };
    /**
     * Each edit in the last-name field is copied into the model's subtitle, or dropped when no
     * model is set.
     */
    public InverseBindingListener lastNameViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.subtitle
            String lastNameViewSubtitleVar = TextViewBindingAdapter.getTextString(lastNameView);
            // viewModel
            ProfileAvatarViewModel viewModel = ConfirmIdentityBinding.this.viewModel;

            if (viewModel != null) {
                viewModel.setSubtitle(lastNameViewSubtitleVar);
            }
        }
    };

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileAvatarViewModel viewModel = this.viewModel;
        String displayName;
        AvatarInfo avatarInfo;
        String subtitle;
        String stringValueOfImageUri;

        if ((dirtyFlags & 0x3fL) != 0) {
            // The display name is read only when its own bit, the model bit or the full-invalidate
            // bit is set; otherwise it stays null and the view is not touched.
            displayName = (dirtyFlags & 0x29L) != 0 && viewModel != null ? viewModel.getDisplayName() : null;
            if ((dirtyFlags & 0x27L) != 0) {
                Uri imageUri;
                if (viewModel != null) {
                    imageUri = viewModel.getImageUri();
                    avatarInfo = viewModel.getAvatarInfo();
                } else {
                    imageUri = null;
                    avatarInfo = null;
                }
                // The image Uri is turned into a string for loadAvatar. A missing Uri stays null
                // and is not turned into the text "null".
                stringValueOfImageUri = imageUri != null ? imageUri.toString() : null;
            } else {
                stringValueOfImageUri = null;
                avatarInfo = null;
            }
            subtitle = (dirtyFlags & 0x31L) != 0 && viewModel != null ? viewModel.getSubtitle() : null;
        } else {
            subtitle = null;
            displayName = null;
            stringValueOfImageUri = null;
            avatarInfo = null;
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            // Text written back through the inverse listener therefore does not reset what the
            // user is typing.
            TextViewBindingAdapter.setText(this.firstNameView, displayName);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The watchers are installed only on the full-invalidate pass, so each field keeps a
            // single listener.
            TextViewBindingAdapter.setTextWatcher(this.firstNameView, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, firstNameViewandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.lastNameView, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, lastNameViewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.lastNameView, subtitle);
        }
        if ((dirtyFlags & 0x27L) != 0) {
            // The avatar is reloaded when either avatar bit (0x2 or 0x4), the model or a full
            // invalidation is set. It receives both the avatar info and the image Uri string.
            ProfileHelper.loadAvatar(this.avatarView, avatarInfo, stringValueOfImageUri);
        }
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L), flag 2 (0x4L): viewModel avatar properties
        flag 3 (0x8L): viewModel.displayName
        flag 4 (0x10L): viewModel.subtitle
        flag 5 (0x20L): null
    flag mapping end*/
}
