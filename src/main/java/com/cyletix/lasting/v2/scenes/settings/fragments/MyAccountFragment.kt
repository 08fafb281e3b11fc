/*
 * Adds avatar editing and partner details to the inherited partner-name settings screen. Tapping
 * the avatar goes to a click listener, and the two launchers are registered for picking and
 * cropping an image. A finished crop arrives in onActivityResult, where the bitmap is decoded,
 * compressed to JPEG, Base64-encoded and passed to the view model with its URI. Showing a user
 * also asks the view model for profile image info, and the partner rows are rebuilt from scratch
 * on each call.
 */
package com.cyletix.lasting.v2.scenes.settings.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Base64
import android.widget.Toast
import activity.contract.CropContract
import activity.contract.GetContentContract
import app.cells.models.SettingsItemCell
import views.SettingsItemView
import app.image.PickImageCallback
import app.listeners.ViewClickListener
import app.menu.PartnerField
import app.session.ui.CropResultCallback
import app.util.AppUtils.tagOf
import com.garvovel.core.domain.model.User
import com.garvovel.lasting.R
import com.yalantis.ucrop.UCrop
import logging.Logger2
import settings.PartnerNameFragment
import java.io.ByteArrayOutputStream

class MyAccountFragment : PartnerNameFragment() {

    /**
     * This is a property initializer, so registration happens while the fragment is being
     * constructed. AndroidX requires result launchers to be registered before the fragment is
     * created, and registering later throws.
     */
    val pickImageLauncher =
        registerForActivityResult(GetContentContract(), PickImageCallback(9, this))

    val cropImageLauncher =
        registerForActivityResult(CropContract(), CropResultCallback(10, this))


    override fun onViewReady() {
        super.onViewReady()
        binding.avatarImage.setOnClickListener(ViewClickListener(20, this))
    }

    override fun showUser(user: User) {
        super.showUser(user)
        // Image info is requested only when the user has a profile image id; otherwise no request
        // is made.
        user.profileImageID?.toLong()?.let {
            viewModel.getImageInfo(it)
        }
    }

    override fun showPartnerUser(user: User) {
        // Clearing first keeps repeated calls from stacking duplicate rows.
        binding.actionsLayout.removeAllViews()
        val list = mutableListOf<SettingsItemCell<*>>(
            SettingsItemCell(
                listener = this,
                type = PartnerField.PARTNER_NAME,
                title = getString(R.string.name_label),
                value = user.userPartnerName
            )
        )

        // If we are paired, add partner email to settings list.
        if (user.isPaired) {
            // Picks the email row's value: a facebook or apple account shows the matching sign-in
            // label instead of an address, so thirdPartyAccount "apple" shows the Apple label,
            // while any other or null account shows the partner's email.
            val email: String? = if (user.thirdPartyAccount != null) {
                if (user.thirdPartyAccount == "facebook") {
                    getString(R.string.sign_in_with_facebook_label)
                } else if (user.thirdPartyAccount == "apple") {
                    getString(R.string.sign_in_with_apple_label)
                } else {
                    user.partner?.email
                }
            } else {
                user.partner?.email
            }
            // This row is built without a listener, unlike the name row, and a missing email shows
            // "N/A".
            list.add(
                SettingsItemCell<PartnerField>(
                    title = getString(R.string.email_label),
                    value = email ?: "N/A"
                )
            )
        }

        // Add the settings items to the view.
        list.forEach { binding.actionsLayout.addView(SettingsItemView(requireContext()).apply { bindItem(it) }) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null intent skips everything, including the error branch, so no toast appears.
        data?.let {
            // Cropped image: decode it and upload it as a Base64 JPEG.
            if (requestCode == UCrop.REQUEST_CROP && resultCode == Activity.RESULT_OK) {
                val imageUri = it.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)
                if (imageUri != null) {
                    try {
                        // With no attached context the run block is skipped, and nothing is
                        // uploaded or reported.
                        context?.contentResolver?.run {
                            // Below Android P the deprecated MediaStore call decodes the URI,
                            // because ImageDecoder needs API 28.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                                @Suppress("DEPRECATION")
                                MediaStore.Images.Media.getBitmap(this, imageUri)
                            } else {
                                ImageDecoder.createSource(this, imageUri).let { source ->
                                    ImageDecoder.decodeBitmap(source)
                                }
                            }
                        }?.let { image ->
                            val baos = ByteArrayOutputStream()
                            // Quality 90 keeps most detail at a smaller size. Base64.DEFAULT below
                            // wraps lines, so the uploaded string contains newlines.
                            image.compress(Bitmap.CompressFormat.JPEG, 90, baos)
                            baos.toByteArray().let { bites ->
                                val encodedImage = Base64.encodeToString(bites, Base64.DEFAULT)
                                viewModel.saveUserImage(imageUri, encodedImage)
                            }
                        }
                    } catch (e: Exception) {
                        // Decode and compress failures are logged and reported to the user.
                        Logger2.tree.tag(tagOf(this))
                        Logger2.tree.error(e)
                        Toast.makeText(requireActivity(), R.string.toast_unexpected_error, Toast.LENGTH_SHORT).show()
                    }

                } else {
                    Toast.makeText(requireActivity(), R.string.toast_cannot_retrieve_cropped_image, Toast.LENGTH_SHORT).show()
                }
            } else if (resultCode == UCrop.RESULT_ERROR) {
                val throwable = it.getSerializableExtra(UCrop.EXTRA_ERROR) as Throwable?
                if (throwable != null) {
                    Logger2.tree.info("handleCropError: %s", throwable.message)
                    Toast.makeText(requireActivity(), throwable.message, Toast.LENGTH_LONG).show()
                } else {
                    Toast.makeText(requireActivity(), R.string.toast_unexpected_error, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

}
