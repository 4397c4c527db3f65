/*
 * Holds the views of an identity-confirmation screen: an app bar with a toolbar and a header
 * image, first and last name inputs with their layouts, an avatar with a camera icon, two texts
 * and a next button. It also keeps one protected view model that a concrete subclass sets through
 * setViewModel. The constructor only stores the views in the order given; mapping, tagging and
 * binding passes belong to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.profile.avatar.ProfileAvatarViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill;

/**
 * Base of ConfirmIdentityBinding: the views it binds, and the variables viewModel.
 */
public abstract class ConfirmIdentityBindingBase extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout3;
    @NonNull
    public final ImageView cameraIcon;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextInputEditTextNoAutofill firstNameView;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final TextInputLayout inputLayoutFirstName;
    @NonNull
    public final TextInputLayout inputLayoutLastName;
    @NonNull
    public final TextInputEditTextNoAutofill lastNameView;
    @NonNull
    public final Button next;
    @NonNull
    public final AppCompatTextView textDescription;
    @NonNull
    public final AppCompatTextView textWhatsYourName;
    @NonNull
    public final Toolbar toolbarConfirmIdentity;
    @NonNull
    public final ImageView avatarView;
    /**
     * Starts null. This class never assigns it, leaving that to the subclass.
     */
    protected ProfileAvatarViewModel viewModel;

    /**
     * Arguments are positional and several share a type: two TextInputLayouts, two name edit
     * texts, three ImageViews and two AppCompatTextViews. Swapping any pair compiles without error
     * but binds the wrong view.
     */
    public ConfirmIdentityBindingBase(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appBarLayout3
        , ImageView cameraIcon
        , ConstraintLayout rootLayout
        , TextInputEditTextNoAutofill firstNameView
        , ImageView headerImage
        , TextInputLayout inputLayoutFirstName
        , TextInputLayout inputLayoutLastName
        , TextInputEditTextNoAutofill lastNameView
        , Button next
        , AppCompatTextView textDescription
        , AppCompatTextView textWhatsYourName
        , Toolbar toolbarConfirmIdentity
        , ImageView avatarView
        ) {
        // localFieldCount goes to ViewDataBinding, which uses it to size its table of observed
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout3 = appBarLayout3;
        this.cameraIcon = cameraIcon;
        this.rootLayout = rootLayout;
        this.firstNameView = firstNameView;
        this.headerImage = headerImage;
        this.inputLayoutFirstName = inputLayoutFirstName;
        this.inputLayoutLastName = inputLayoutLastName;
        this.lastNameView = lastNameView;
        this.next = next;
        this.textDescription = textDescription;
        this.textWhatsYourName = textWhatsYourName;
        this.toolbarConfirmIdentity = toolbarConfirmIdentity;
        this.avatarView = avatarView;
    }

    public abstract void setViewModel(ProfileAvatarViewModel viewModel);

}
