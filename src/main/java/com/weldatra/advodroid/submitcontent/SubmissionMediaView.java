/*
 * Custom FrameLayout that inflates the submission editor layout through data binding and exposes
 * its title, description, rich text editor and color palette. The constructor inflates and
 * attaches the binding immediately, so every getter and setter relies on binding already being
 * set. On first layout, the rich text editor is stretched to the bottom of the screen. Static
 * helpers load a media preview with Glide, fill a note color palette from the program cache and
 * write the picked color into the draft. setLoadingState swaps between the loading and content
 * views, cross-fading back to content.
 */
package com.weldatra.advodroid.submitcontent;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.EventTracker;
import app.databinding.ViewSubmissionBinding;
import app.submit.SubmitDraft;

import text.StringUtils;

import com.even.mricheditor.RichEditorView;
import com.page.society.android.R;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.submitcontent.handler.BaseSubmissionHandler;
import com.weldatra.advodroid.util.ui.UIUtil;

import glide.ext.DefaultRequestListener;
import glide.ext.GlideImages;

import java.util.List;

import palette.ColorPaletteAdapter;

public class SubmissionMediaView extends FrameLayout {
	public AnimatorSet animatorSet;
	public ViewSubmissionBinding binding;

	public SubmissionMediaView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initBinding(context);
	}

	/**
	 * A null draft is ignored and no event is tracked. Otherwise the color goes into borderColor
	 * before the tap event is logged.
	 */
	public static void setNoteColor(SubmitDraft draft, String color) {
		if (draft != null) {
			draft.borderColor = color;
			EventTracker.trackEvent("ADV:Submit:AddNote:Color:tap");
		}
	}

	/**
	 * With an empty path, the progress bar is left untouched and the error image is set only when
	 * it is not -1. Otherwise the bar is shown, then made INVISIBLE (keeping its space) when the
	 * listener reports onFinished.
	 */
	public static void loadImage(final ImageView imageView, final ProgressBar progressBar, String mediaPath, int errorImage) {
		if (StringUtils.isEmpty(mediaPath)) {
			if (errorImage != -1) { //-1 is representative of null
				imageView.setImageResource(errorImage);
			}
			return;
		}
		progressBar.setVisibility(View.VISIBLE);
		GlideImages.loadWithSize(imageView.getContext(), mediaPath,
				android.R.color.transparent, errorImage, imageView, new DefaultRequestListener() {
					@Override
					public void onFinished() {
						progressBar.setVisibility(View.INVISIBLE);
					}
				});
	}


	public static void setupColorPalette(RecyclerView colorPaletteView, final SubmitDraft draft) {
		// Runs only for a NOTE draft whose palette has no adapter yet, so repeated calls do not
		// stack decorations or adapters. An empty color list returns before any adapter is set, so
		// a later call can try again.
		if ((draft != null) && (draft.getType() == SubmissionContentType.NOTE) && (colorPaletteView.getAdapter() == null)) {
			List<String> colors = CacheManager.instance.getProgramCache().getNoteCardColors();
			if (colors.isEmpty()) {
				return;
			}

			RecyclerView.LayoutManager layoutManager =
					new LinearLayoutManager(colorPaletteView.getContext(),
							RecyclerView.HORIZONTAL, false);
			boolean isScrollable = false;
			// Scrolling turns on only when the items overflow the screen width. For example, a
			// 1080 px screen with 48 px items fits 22 colors (1080 - 1056 = 24), while 23 colors
			// give -24 and enable scrolling.
			if (UIUtil.getScreenWidth(colorPaletteView.getContext()) -
					(float) colorPaletteView.getContext().getResources().getDimensionPixelSize(R.dimen.color_palette_item_size)
							* colors.size() < 0.0F) {
				isScrollable = true;
			}
			if (!isScrollable) {
				// In a non-scrolling palette, only the first item gets a left inset of
				// standard_padding. Position -1, a view no longer bound to the adapter, keeps the
				// default offsets.
				colorPaletteView.addItemDecoration(new RecyclerView.ItemDecoration() {
					@Override
					public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
						super.getItemOffsets(outRect, view, parent, state);
						int itemPosition = parent.getChildAdapterPosition(view);
						final int standardPadding = parent.getContext().getResources()
								.getDimensionPixelSize(R.dimen.standard_padding);
						if (itemPosition == -1) {
							return;
						}
						if (itemPosition == 0) {
							outRect.set(standardPadding, 0, 0, 0);
						}
					}
				});
			}
			colorPaletteView.setLayoutManager(layoutManager);

			// The adapter starts from the draft's current borderColor, and every pick goes back
			// through setNoteColor, which updates the draft and logs the tap.
			ColorPaletteAdapter paletteAdapter = new ColorPaletteAdapter(colors, draft.borderColor,
					isScrollable, selectedColor -> setNoteColor(draft, selectedColor));
			colorPaletteView.setAdapter(paletteAdapter);
		}
	}

	/**
	 * Only losing focus acts: both text fields drop focus, focusHolder takes it so no field keeps
	 * the cursor, and the scroll view returns to the top.
	 */
	public void onFocusChanged(boolean hasFocus) {
		if (hasFocus == false) {
			binding.description.clearFocus();
			binding.title.clearFocus();
			binding.focusHolder.requestFocus();
			binding.scrollView.smoothScrollTo(0, 0);
		}
	}

	/**
	 * Hides the media preview and detaches the click handler from the binding. Nothing happens if
	 * binding is null.
	 */
	public void resetState() {
		if (binding != null) {
			binding.mediaPreview.setVisibility(View.GONE);

			binding.setHandler(null);
		}
	}

	public final void initBinding(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		binding = DataBindingUtil.inflate(inflater, R.layout.view_submission, this, true);
		// The listener removes itself on its first call, so the height is set once. It is the
		// screen height minus the editor's top y on screen; for example, a 2000 px screen with the
		// editor at 600 px gives 1400 px.
		binding.richTextView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				binding.richTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				int[] location = new int[2];
				binding.richTextView.getLocationOnScreen(location);
				int richTextViewHeightFromScreenTop = location[1];
				float screenHeight = UIUtil.getScreenHeight(getContext());
				int richTextViewHeight = (int) (screenHeight - richTextViewHeightFromScreenTop);
				ViewGroup.LayoutParams params = binding.richTextView.getLayoutParams();
				params.height = richTextViewHeight;
				binding.richTextView.setLayoutParams(params);
				binding.richTextView.requestLayout();
			}
		});
	}

	public EditText getDescription() {
		return binding.description;
	}

	public RichEditorView getRichTextView() {
		return binding.richTextView;
	}

	/**
	 * Returns null until setupColorPalette has attached an adapter, which it does only for NOTE
	 * drafts with colors available.
	 */
	public String getSelectedColor() {
		String selectedColor = null;
		if (binding.colorPalette.getAdapter() != null) {
			selectedColor = ((ColorPaletteAdapter) binding.colorPalette.getAdapter()).getSelectedColor();
		}
		return selectedColor;
	}

	public EditText getTitle() {
		return binding.title;
	}

	/**
	 * @param handler. Basically the base submission handler from which clicks
	 *                 emanate
	 */
	public void setClickHandler(BaseSubmissionHandler handler) {
		binding.setHandler(handler);
	}

	public void setLoadingState(boolean loading) {
		// Cancelling an AnimatorSet still delivers onAnimationEnd, so the previous fade's
		// visibility and alpha reset runs before the new state is applied.
		if (animatorSet != null && animatorSet.isRunning()) {
			animatorSet.cancel();
		}
		final View toShow = loading ? binding.loadingView : binding.contentView;
		final View toHide = loading ? binding.contentView : binding.loadingView;

		// Entering loading switches at once. Leaving loading makes both views visible so they can
		// cross-fade.
		if (loading) {
			toShow.setVisibility(View.VISIBLE);
			toHide.setVisibility(View.GONE);
		} else {
			toShow.setVisibility(View.VISIBLE);
			toHide.setVisibility(View.VISIBLE);

			ObjectAnimator showAnim = ObjectAnimator.ofPropertyValuesHolder(
					toShow,
					PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f)
			);

			ObjectAnimator hideAnim = ObjectAnimator.ofPropertyValuesHolder(
					toHide,
					PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f)
			);

			animatorSet = new AnimatorSet();
			// After the fade, both views are back at alpha 1 and the hidden one is GONE, so a
			// later instant switch never shows a view left at zero alpha.
			animatorSet.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					toHide.setAlpha(1f);
					toHide.setVisibility(View.GONE);
					toShow.setVisibility(View.VISIBLE);
					toShow.setAlpha(1f);
				}
			});
			animatorSet.playTogether(showAnim, hideAnim);
			animatorSet.start();
		}
	}

	public void setModel(SubmitDraft model) {
		binding.setModel(model);
	}
}
