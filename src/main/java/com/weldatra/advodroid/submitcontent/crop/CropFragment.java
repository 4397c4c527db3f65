/*
 * Shows an image in a crop view and, when the done menu item is tapped, writes the cropped region
 * to a JPEG in the image cache and returns its file Uri to the host activity.
 * Companion.newInstance stores the source Uri and crop mode as arguments, which onCreate reads
 * back; onCreateView configures the crop view, and onPrepareOptionsMenu loads the bitmap with
 * Glide while the done item stays disabled until the bitmap is set. Once a saved Uri reaches the
 * result handler, the activity finishes.
 */
package com.weldatra.advodroid.submitcontent.crop;

import app.analytics.EventTracker;
import app.compose.util.FileCacheUtils;
import app.compose.util.MediaUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.page.society.android.R;
import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.crop.CropImageViewInternal;
import com.weldatra.advodroid.util.ui.UIUtil;

import glide.ext.GlideImages;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import logging.Logger;

import r9.i_2;

import s9.d_2;

import ui.fragment.BaseFragment;

public final class CropFragment extends BaseFragment {
    /**
     * Source image from the "imageuri" argument; it stays null when no arguments were set.
     */
    public Uri imageUri;
    /**
     * Crop mode from the "key_crop_type" argument; only CROP_SQUARE changes the view setup.
     */
    public AppConstants.CropMode cropType;
    /**
     * Set in onCreateView; saveCroppedImage returns null while it is still null.
     */
    public CropImageViewInternal cropImageView;
    public static final Companion Companion = new Companion();
    public static final int $stable = 8;

    public final CropImageViewInternal getCropImageView() {
        return this.cropImageView;
    }

    @Override
    public boolean handleBackPress() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            this.imageUri = (Uri) arguments.getParcelable("imageuri");
            this.cropType = (AppConstants.CropMode) arguments.getSerializable("key_crop_type");
        }

        // Needed so onCreateOptionsMenu and onPrepareOptionsMenu are called for this fragment.
        this.setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes any items already in the menu so only the crop menu's items remain.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.crop_menu, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.image_cropper, container, false);
        this.cropImageView = (CropImageViewInternal) view.findViewById(R.id.crop_image_view);
        CropImageViewInternal it = this.cropImageView;
        if (it != null) {
            // Layer type 1 is LAYER_TYPE_SOFTWARE, so the crop view is drawn in software.
            it.setLayerType(1, null);
            // Square mode locks a 1:1 ratio and turns on the circle shape; every other mode keeps
            // the view's own defaults.
            if (this.cropType == AppConstants.CropMode.CROP_SQUARE) {
                it.setFixedAspectRatio(true);
                it.setAspectRatio(1, 1);
                it.setNeedCircleShape(true);
            }
        }

        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Other items, and a done tap whose save returns null, fall through to the superclass.
        if (item.getItemId() == R.id.crop_done_menu_item) {
            EventTracker.trackEvent("ADV:Submit:Crop:Done:tap");
            Uri finalImageUri = this.saveCroppedImage();
            if (finalImageUri != null) {
                final Uri uri = finalImageUri;
                // The file is already written synchronously by saveCroppedImage; the Single only
                // carries that Uri to the handler, and its subscription is kept in disposables.
                Single<Uri> single = Single.create((SingleEmitter<Uri> emitter) -> emitter.onSuccess(uri));
                final class CropResultHandler extends Lambda implements Function1 {
                    CropResultHandler() {
                        super(1);
                    }

                    /**
                     * A non-null Uri is put under "croppedimageuri" with result -1 (RESULT_OK); a
                     * null one is only logged. In both cases the activity is then finished if the
                     * fragment is still attached to one.
                     */
                    public final void handleCroppedUri(Uri croppedUri) {
                        if (croppedUri != null) {
                            Intent returnIntent = new Intent();
                            returnIntent.putExtra("croppedimageuri", croppedUri);
                            Activity activity = CropFragment.this.getActivity();
                            if (activity != null) {
                                activity.setResult(-1, returnIntent);
                            }
                        } else {
                            Logger.INSTANCE.warn("Error creating image file");
                        }

                        Activity activity = CropFragment.this.getActivity();
                        if (activity != null) {
                            activity.finish();
                        }

                    }

                    @Override
                    public Object invoke(Object croppedUri) {
                        this.handleCroppedUri((Uri) croppedUri);
                        return Unit.INSTANCE;
                    }
                }

                final Function1 handler = new CropResultHandler();
                this.disposables.add(single.doOnSuccess(result -> handler.invoke(result))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe());
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        final MenuItem done = menu.findItem(R.id.crop_done_menu_item);
        // The done icon is tinted black and disabled until the bitmap arrives, so a crop cannot be
        // saved from an empty view.
        UIUtil.tintDrawable(done.getIcon(), getResources().getColor(R.color.black));
        done.setEnabled(false);
        Context context = this.requireContext();
        // The target's h callback ends the activity with result 0 (RESULT_CANCELED) if the
        // fragment is still added; i passes the loaded resource on to onResourceReady as a Bitmap.
        GlideImages.loadUri(context, this.imageUri).asBitmap().into(new i_2() {
            @Override
            public void h(Drawable errorDrawable) {
                Activity activity = CropFragment.this.getActivity();
                if (activity != null && CropFragment.this.isAdded()) {
                    activity.setResult(0);
                    activity.finish();
                }

            }

            @Override
            public void i(Object resource, d_2 transition) {
                onResourceReady((Bitmap) resource, transition);
            }

            // Puts the bitmap into the crop view, makes it visible (0 is VISIBLE) and enables the
            // done item captured above.
            public void onResourceReady(Bitmap resource, d_2 transition) {
                CropImageViewInternal it = CropFragment.this.getCropImageView();
                if (it != null) {
                    it.setImageBitmap(resource);
                    it.setVisibility(0);
                }

                if (done != null) {
                    done.setEnabled(true);
                }
            }
        });
    }

    /**
     * Writes the crop view's cropped bitmap at JPEG quality 100 to a file named crop_ plus a
     * random UUID plus .jpg in the image cache dir, so earlier crops keep their own files. Returns
     * that file's Uri, or null when there is no crop view or the write throws IOException; the
     * stream is closed in finally either way.
     */
    public final Uri saveCroppedImage() {
        Bitmap croppedImageBitmap = null;
        if (cropImageView != null) {
            croppedImageBitmap = cropImageView.getCroppedImage();

            String fileName = "crop_" + UUID.randomUUID() + ".jpg";

            File cacheDir = FileCacheUtils.getImageCacheDir(getContext());
            FileOutputStream out = null;
            File internalCacheImage = new File(cacheDir, fileName);

            Uri finalImageUri = null;
            try {
                out = new FileOutputStream(internalCacheImage);
                croppedImageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                // Set only after compress returns, so an exception leaves the result null.
                finalImageUri = Uri.fromFile(internalCacheImage);
            } catch (IOException e) {
                Logger.INSTANCE.error(e, "Error creating image file");
            } finally {
                MediaUtils.closeStream(out);
            }
            return finalImageUri;
        }
        return null;
    }

    public static final class Companion {
        /**
         * The argument keys must match the ones onCreate reads; the crop mode is stored as a
         * Serializable.
         */
        public static CropFragment newInstance(Uri uri, AppConstants.CropMode cropMode) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("imageuri", uri);
            bundle.putSerializable("key_crop_type", cropMode);
            CropFragment cropFragment = new CropFragment();
            cropFragment.setArguments(bundle);
            return cropFragment;
        }

        private Companion() {
        }
    }
}
