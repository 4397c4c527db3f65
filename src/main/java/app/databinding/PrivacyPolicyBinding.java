package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the alert_privacy binding: the policy text in a scroll view and the box that accepts it.
 */
public abstract class PrivacyPolicyBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ScrollView policyScrollView;
    @NonNull
    public final android.webkit.WebView policyWebView;
    @NonNull
    public final android.widget.CheckBox policyCheckBox;

    public PrivacyPolicyBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ScrollView policyScrollView
        , android.webkit.WebView policyWebView
        , android.widget.CheckBox policyCheckBox
        ) {
        super(bindingComponent, root, localFieldCount);
        this.policyScrollView = policyScrollView;
        this.policyWebView = policyWebView;
        this.policyCheckBox = policyCheckBox;
    }
}
