/*
 * Base fragment that inflates a data-binding layout chosen by its subclass and then builds a
 * collapsing header when the view is created. It first drops the toolbar below the status bar. It
 * then follows app bar offsets to move the header view down as the bar collapses. It fills the
 * header with either the program name or a remote image. Subclasses supply the layout id, the
 * header view and a FeedsHeaderBinding. Every method reads views through getBinding(), so nothing
 * here may run before onCreateView has inflated the layout. A ToolbarUpdateEvent reruns only the
 * header filling step.
 */
package com.weldatra.advodroid.activityfeed.fragments;

import assistant.data.AssistantRepository;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.assistant.ProgramState;
import databinding.FeedsHeaderBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.page.society.android.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.events.ToolbarUpdateEvent;
import com.weldatra.advodroid.util.ui.UIUtil;

import glide.ext.GlideImages;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

public abstract class BaseFeedsFragment2<B extends ViewDataBinding> extends Fragment {

    /**
     * Set in onCreateView; it stays null until the first view is inflated.
     */
    public ViewDataBinding binding;
    /**
     * Supplies the header image URL, program name and theme color read by loadHeaderImage.
     */
    @Inject
    ProgramState headerProvider;

    @Inject
    AssistantRepository analyticsTracker;

    /**
     * Last offset reported by the app bar: 0 when nothing has been reported, and negative or zero
     * as it collapses; Math.abs below makes the sign irrelevant.
     */
    public int verticalOffset = 0;

    public void configureAppBar() {

        // Status bar height is read once per call and captured by the listener, so later changes
        // to it are not picked up.
        int statusBarHeight = UIUtil.getStatusBarHeight(requireContext());
        UIUtil.setTopMargin(getBinding().toolbarContainer, statusBarHeight);

        // Each configureAppBar call adds another listener to the current app bar; onViewCreated
        // makes one call per created view.
        getBinding().appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            onAppBarOffsetChanged(statusBarHeight, appBarLayout, verticalOffset);
        });

        loadHeaderImage();
    }

    /**
     * Example: a status bar of 24 and a toolbar of 56 give a threshold of 80. An offset of -20
     * leaves 60, which is 75 percent, so the factor is 0.25 and the margin is 6. Offsets at or
     * beyond -80 give the full 24, and 0 gives 0. A threshold of 0 yields NaN, which the int cast
     * turns into 0.
     */
    public final void onAppBarOffsetChanged(int statusBarHeight, AppBarLayout appBarLayout, int verticalOffset) {
        this.verticalOffset = verticalOffset;
        //Collapse distance after which the full status bar margin is applied
        int appbarThresholdHeight = statusBarHeight + getBinding().toolbarContainer.getHeight();

        //The part of the threshold height that is still not collapsed
        float marginTopFinalValue = Math.max(appbarThresholdHeight - Math.abs(verticalOffset), 0);

        //The progress or percentage of the margin
        float viewMarginTopPercentage = (marginTopFinalValue / appbarThresholdHeight) * 100f;

        //The actual margin we want to apply depending on the percentage
        final float heightFactor = (100f - viewMarginTopPercentage) / 100f;
        int margin = (int) (heightFactor * statusBarHeight);

        UIUtil.setTopMargin(getHeaderView(), margin);
        // The margin is pushed into the header's layout params, so a new layout pass is requested
        // to apply it.
        getHeaderView().requestLayout();
    }

    /**
     * StringUtils.isNotEmpty treats both null and an empty URL as missing, which selects the title
     * branch.
     */
    public final void loadHeaderImage() {
        String imageUrl = headerProvider.getProgramHeaderImageUrl();

        if (!org.apache.commons.lang3.StringUtils.isNotEmpty(imageUrl)) {
            getBinding().headerImage.setVisibility(View.GONE);
            getBinding().headerTitle.setVisibility(View.VISIBLE);
            getBinding().headerTitle.setTextColor(StateManager.getProgramToolbarTitleColor(requireContext()));
            getBinding().headerTitle.setText(headerProvider.getProgramName());

            // In the title branch, the status bar style follows how dark the theme color is,
            // resolved with R.color.grey passed alongside.
            if(graphics.ColorUtils.isDark(colors.ColorUtils.resolveColor(headerProvider.getThemeColor(),
                    R.color.grey,
                    requireContext()))){
                UIUtil.setStatusBarForDarkToolbar(getActivity());
            } else {
                UIUtil.setStatusBarForLightToolbar(getActivity());
            }
        } else {
            // Clearing the title text keeps a stale program name from showing when the image is
            // hidden later.
            getBinding().headerTitle.setText(null);
            getBinding().headerTitle.setVisibility(View.GONE);
            getBinding().headerImage.setVisibility(View.VISIBLE);
            // The drawable shown now is read before the request starts and handed to the request
            // builder.
            Drawable headerImg = getBinding().headerImage.getDrawable();
            // With cross-fade enabled, the previous drawable fades out while the new one fades in,
            // rather than the new one only fading in over it.
            DrawableCrossFadeFactory transition = new DrawableCrossFadeFactory.Builder()
                    .setCrossFadeEnabled(true)
                    .build();

            GlideImages.loadString(getContext(), imageUrl)
                    .i0(true)
                    .Y(headerImg)
                    .f1()
                    .R0(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(transition))
                    .B0(new r9.d_2() {

                            // Sets the delivered drawable directly on the header image; i forwards
                            // here after a cast.
                            public void b(Drawable resource, s9.d_2 resourceTransition) {
                                getBinding().headerImage.setImageDrawable(resource);
                            }

                            @Override
                            public void d(Drawable placeholder) {
                                super.d(placeholder);
                                // A null placeholder leaves whatever drawable is already on
                                // screen.
                                if (placeholder != null) {
                                    getBinding().headerImage.setImageDrawable(placeholder);
                                }
                            }

                            @Override
                            public void e(Drawable errorDrawable) {
                                // A null error drawable likewise leaves the current image in
                                // place.
                                if (errorDrawable != null) {
                                    getBinding().headerImage.setImageDrawable(errorDrawable);
                                }
                            }

                            @Override
                            public void h(Drawable placeholder) {
                                // Swaps visibility back to the title without setting its text,
                                // which this branch cleared earlier.
                                getBinding().headerImage.setVisibility(View.GONE);
                                getBinding().headerTitle.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void i(Object resource, s9.d_2 resourceTransition) {
                                // The cast throws ClassCastException if the resource is not a
                                // Drawable.
                                b((Drawable) resource, resourceTransition);
                            }
                    });

            // In the image branch, the status bar style comes from the stored toolbar flag instead
            // of the theme color.
            if (StateManager.isProgramToolbarDark()) {
                UIUtil.setStatusBarForDarkToolbar(getActivity());
            } else {
                UIUtil.setStatusBarForLightToolbar(getActivity());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    public abstract int getLayoutId();

    public abstract View getHeaderView();

    /**
     * MAIN delivery keeps the view updates in loadHeaderImage on the UI thread whatever thread
     * posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ToolbarUpdateEvent event) {
        loadHeaderImage();
    }

    /**
     * Must return the binding for the view that currently exists; every header and app bar step
     * goes through it.
     */
    public abstract FeedsHeaderBinding getBinding();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after inflation, so the binding and views exist when the app bar is wired up.
        super.onViewCreated(view, savedInstanceState);
        configureAppBar();
    }
}
