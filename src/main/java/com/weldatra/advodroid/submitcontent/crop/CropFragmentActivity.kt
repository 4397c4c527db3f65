/*
 * Hosts either an image crop screen or a video trim screen in R.id.root_container, picked from the
 * "submit_content_type" extra, with image as the default. onCreate reads the URI and crop mode
 * from the extras, builds the matching fragment, titles the toolbar and installs a back callback.
 * Leaving through back or the toolbar home button calls close, which sets a type-specific result
 * code and action and then finishes. Without extras, the activity shows an error toast and
 * finishes.
 */
package com.weldatra.advodroid.submitcontent.crop

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import base.BaseActivity
import com.page.society.android.R
import com.weldatra.advodroid.AppConstants.CropMode as CropType
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.submitcontent.SubmissionContentType
import dagger.hilt.android.AndroidEntryPoint
import ui.fragment.BaseFragment

/**
 * Hosts the crop screen for an image, or the trim screen for a video,
 * depending on the submitted content type.
 */

@AndroidEntryPoint
class CropFragmentActivity : BaseActivity(), BaseFragment.FragmentBackHandler {
    /**
     * Assigned only in onCreate when the intent carries extras; close reads it to choose the
     * result.
     */
    lateinit var mContentType: SubmissionContentType

    companion object {
        /**
         * No "submit_content_type" is added here, so intents from this factory always open the
         * image crop path.
         */
        fun createIntent(context: Context?, uri: Uri?, cropType: CropType?): Intent {
            val intent = Intent(context, CropFragmentActivity::class.java)
            intent.putExtra("imageuri", uri)
            intent.putExtra("key_crop_type", cropType)
            return intent
        }
    }

    /**
     * Order matters: close sets the result and finishes, the application flag is set, and then the
     * base class handles the press.
     */
    override fun handleBackPress(): Boolean {
        close()
        WeldaTraApplication.getInstance().skipMiriFen = true
        return super.handleBackPress()
    }

     override fun close() {
        val intent = Intent()
        // The caller receives 8761 with action "Launch image selection" for images, or 8765 with
        // "Launch video selection" for videos. Any other type finishes without setting a result.
        when (mContentType) {
            SubmissionContentType.IMAGE -> {
                intent.action = "Launch image selection"
                setResult(8761, intent)
            }

            SubmissionContentType.VIDEO -> {
                intent.action = "Launch video selection"
                setResult(8765, intent)
            }

            else -> {
            }
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var contentFragment: Fragment? = null
        val intent = intent
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                // When the key is absent, the activity falls back to the image crop flow.
                mContentType = if (bundle.getSerializable("submit_content_type") != null) {
                    bundle.getSerializable("submit_content_type") as SubmissionContentType
                } else {
                    SubmissionContentType.IMAGE
                }

                if (mContentType == SubmissionContentType.VIDEO) {
                    // Video input is read from "videoUri", while images use "imageuri", the key
                    // that createIntent writes.
                    val imageUri = bundle.getParcelable<Uri>("videoUri")
                    setToolbarTitle(R.string.trim)
                    contentFragment = TrimVideoFragment.Companion.newInstance(imageUri);
                } else {
                    val imageUri = bundle.getParcelable<Uri>("imageuri")
                    setToolbarTitle(R.string.crop)
                    // The crop mode cast relies on "key_crop_type" being present, as createIntent
                    // supplies it.
                    val cropMode = bundle.getSerializable("key_crop_type") as CropType
                    contentFragment = CropFragment.Companion.newInstance(imageUri, cropMode)
                }

                contentFragment?.let {
                    supportFragmentManager.beginTransaction()
                        .add(R.id.root_container, it)
                        .commit()
                }
                setupActionBar()
                // The callback disables itself around onBackPressed so the dispatcher runs its
                // default back handling instead of calling this callback again.
                onBackPressedDispatcher.addCallback(
                    this,
                    object : OnBackPressedCallback(true) {
                        override fun handleOnBackPressed() {
                            isEnabled = false  // Disable the callback before calling onBackPressed
                            onBackPressed()
                            isEnabled = true   // Re-enable it afterwards
                        }
                    }
                )
                // Returning here skips the error toast below, which is reached only when the
                // intent or its extras are null.
                return
            }
        }
        Toast.makeText(this, R.string.error_bad_screen_configuration_, Toast.LENGTH_SHORT).show()
        finish()
    }

    /**
     * The home button first runs close, which sets the result and finishes, and then sends a back
     * press through the dispatcher.
     */
    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                close()
                onBackPressedDispatcher.onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
