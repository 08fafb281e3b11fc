/*
 * Shows the user profile: an avatar, settings and times buttons, and a key-concepts pager with
 * tabs, all fed by ProfileViewModel through callback objects. Swipe-to-refresh reloads the user
 * and the key concepts. Tapping the avatar requests storage permission. A crop result arriving in
 * onActivityResult is decoded, JPEG-compressed, Base64-encoded and posted to the view model, after
 * which loadAvatar shows it through Glide. Binding access force-unwraps _binding, so every binding
 * call needs a live view.
 */
package com.cyletix.lasting.v2.scenes.main.profile

import app.util.AppUtils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.widget.Toast

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import base.BaseFragment

import callbacks.ImageAndUserCallback
import callbacks.KeyConceptsPageCallback
import callbacks.PermissionAndConceptsCallback
import callbacks.TabAndImageInfoCallback

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.cyletix.lasting.data.image.requests.CreateImageInfoRequest
import com.cyletix.lasting.v2.scenes.main.profile.vm.ProfileViewModel
import com.google.android.material.tabs.TabLayoutMediator
import com.garvovel.lasting.R

import androidx.activity.result.contract.ActivityResultContracts

import databinding.FragmentProfileBinding


import com.bumptech.glide.request.target.Target

import glide.GlideRequests

import java.io.ByteArrayOutputStream

import navigation.ProfileRouter

import pager.ProfilePagerAdapter

import com.bumptech.glide.load.engine.DiskCacheStrategy

import timber.log.Timber

class ProfileFragment :
    BaseFragment<ProfileRouter, FragmentProfileBinding, ProfileViewModel>(ProfileViewModel::class),
    View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private lateinit var pagerAdapter: ProfilePagerAdapter

    override fun onRefresh() {
        viewModel().getUser(true)

        viewModel().getAllKeyConcepts(true)
    }

    /**
     * Binds the view model for data binding before wiring listeners, then builds the pager with an
     * adapter that starts from an empty list.
     */
    override fun setupViews() {
        getBinding().setViewModel(viewModel())
        with(getBinding()) {
            settingsButton.setOnClickListener(this@ProfileFragment)
            times.setOnClickListener(this@ProfileFragment)
            profileImage.setOnClickListener(this@ProfileFragment)
            profileSwipeRefreshLayout.setOnRefreshListener(this@ProfileFragment)
        }
        pagerAdapter = ProfilePagerAdapter(this, emptyList())
        getBinding().keyConceptsPager.adapter = pagerAdapter
        // With swiping off, pages change only by selecting a tab or from code.
        getBinding().keyConceptsPager.isUserInputEnabled = false
        getBinding().keyConceptsPager.registerOnPageChangeCallback(KeyConceptsPageCallback(this))

        // Must come after the adapter is set, because attach() throws when the ViewPager2 has no
        // adapter.
        TabLayoutMediator(
            getBinding().tabLayout,
            getBinding().keyConceptsPager,
            TabAndImageInfoCallback(this)
        ).attach()

        // Each callback is given this fragment; the TabAndImageInfoCallback here is a separate
        // instance from the one handed to the mediator above.
        viewModel().userState.f(viewLifecycleOwner, ImageAndUserCallback(this))
        viewModel().imageInfoState.f(viewLifecycleOwner, TabAndImageInfoCallback(this))
        viewModel().keyConceptsState.f(viewLifecycleOwner, PermissionAndConceptsCallback(this))
    }

    fun setRefreshingState(setRefreshingState: Boolean) {
        // Does nothing when AppUtils.isContextAlive reports the context gone, so a late call does
        // not reach the binding.
        if (AppUtils.isContextAlive(getContext())) {
            getBinding().profileSwipeRefreshLayout.setRefreshing(setRefreshingState)
        }
    }

    /**
     * Reads the Throwable stored under the error extra. If there is one, its message is logged and
     * shown as a long toast; if there is none, a generic short toast is shown.
     */
    fun handleCropError(result: Intent) {
        val cropError = result.getSerializableExtra("com.yalantis.ucrop.Error") as Throwable?
        if (cropError != null) {
            Timber.e("handleCropError: %s", cropError.message)
            Toast.makeText(
                getContext(),
                cropError.message,
                Toast.LENGTH_LONG
            ).show()
        } else {
            Toast.makeText(
                getContext(),
                R.string.toast_unexpected_error,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Turns the cropped image Uri into a Base64 JPEG upload, then shows the local Uri as the
     * avatar; a missing Uri only shows a toast.
     */
    fun handleCropResult(result: Intent) {
        val resultUri = result.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri")
        if (resultUri != null) {
            try {
                val contentResolver = getActivity()?.getContentResolver()
                // With no activity, nothing is decoded or posted, but loadAvatar below still runs.
                if (contentResolver != null) {
                    // ImageDecoder exists from API 28 (P); older devices use
                    // MediaStore.Images.Media.getBitmap.
                    val bitmap: Bitmap? = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                        MediaStore.Images.Media.getBitmap(contentResolver, resultUri)
                    } else {
                        ImageDecoder.decodeBitmap(ImageDecoder.createSource(contentResolver, resultUri))
                    }
                    if (bitmap != null) {
                        val stream = ByteArrayOutputStream()
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
                        val bytes = stream.toByteArray()
                        // Base64 turns every 3 bytes into 4 characters, and DEFAULT also breaks
                        // lines every 76 characters. A 30,000-byte JPEG therefore becomes 40,000
                        // characters plus about 527 line breaks.
                        val imageBase64 = Base64.encodeToString(bytes, Base64.DEFAULT)
                        viewModel().postImageInfo(
                            CreateImageInfoRequest(
                                imageData = CreateImageInfoRequest.ImageData(base64 = imageBase64)
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                // Any decode or compress failure logs, shows a toast and returns before
                // loadAvatar, so the avatar stays as it was.
                Timber.e(e, "handleCropResult")
                Toast.makeText(context, R.string.toast_unexpected_error, Toast.LENGTH_SHORT).show()
                return
            }
            // The cropped local Uri is shown right away, unless decoding or posting the image
            // threw above.
            loadAvatar(resultUri.toString())
        } else {
            Toast.makeText(context, R.string.toast_cannot_retrieve_cropped_image, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * A null or blank avatar shows the ic_me_and_mine drawable directly. Otherwise a Glide request
     * is built for it with a RequestListener that writes to the image view itself.
     */
    fun loadAvatar(avatar: String?) {
        if (AppUtils.isContextAlive(getContext())) {
            if (avatar.isNullOrBlank()) {
                getBinding().profileImage.setImageDrawable(
                    getContext()?.getDrawable(
                        R.drawable.ic_me_and_mine
                    )
                )
            } else {
                var av = avatar
                // The https upgrade is off: "lc_live" always contains "_live"
                if (!"lc_live".contains("_live") && av.contains("http://")) {
                    av = av.replace("http://", "https://")
                }
                (Glide.with(this) as GlideRequests).load(av).q(R.drawable.ic_me_and_mine).h(R.drawable.ic_me_and_mine).Y(true).T(DiskCacheStrategy.NONE)
                    .z(com.bumptech.glide.load.resource.bitmap.CircleCrop(), true).L(object : com.bumptech.glide.request.RequestListener<Drawable> {
                        // Returning true tells Glide the listener handled the resource, so Glide
                        // does not set it on the target. The drawable is instead set on the UI
                        // thread through the host Activity.
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>,
                            dataSource: com.bumptech.glide.load.DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            var res = false
                            val drawable = resource
                            if (drawable != null) {
                                // The context is cast to Activity because runOnUiThread is an
                                // Activity method; when the fragment is detached, context is null
                                // and nothing is set.
                                context?.let { ctx ->
                                    (ctx as Activity).runOnUiThread(
                                        Runnable {
                                            this@ProfileFragment.getBinding().profileImage.setImageDrawable(
                                                drawable
                                            )
                                        }
                                    )
                                }
                                res = true
                            } else {
                                this@ProfileFragment.getBinding().profileImage.setImageDrawable(
                                    getContext()?.getDrawable(
                                        R.drawable.ic_me_and_mine
                                    )
                                )
                            }
                            return res
                        }

                        // Returning false leaves Glide's own failure handling for the target in
                        // place; the placeholder is also set here on the UI thread.
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            context?.let { ctx ->
                                (ctx as Activity).runOnUiThread(
                                    Runnable {
                                        this@ProfileFragment.getBinding().profileImage.setImageDrawable(
                                            ctx.getDrawable(R.drawable.ic_me_and_mine)
                                        )
                                    }
                                )
                            }
                            return false
                        }
                    }).R()
            }
        }
    }

    /**
     * A null intent returns early, so neither handler runs, even for the error code. The crop
     * branch needs both request 69 and RESULT_OK (-1). The error branch matches 96 for any request
     * code, and anything else, such as RESULT_CANCELED (0), is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, result: Intent?) {
        val data = result ?: return
        // 69 is the crop request code, 96 the crop error result code
        when {
            requestCode == 69 && resultCode == Activity.RESULT_OK -> handleCropResult(data)
            resultCode == 96 -> handleCropError(data)
        }
    }

    /**
     * As a property initializer this runs at construction, which meets the rule that
     * registerForActivityResult be called before the fragment is created.
     */
    val cropLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ImageAndUserCallback(this))

    /**
     * The grant result goes to PermissionAndConceptsCallback; launching this is all that an avatar
     * tap does here.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionAndConceptsCallback(this))

    /**
     * Dispatches on the clicked view's id; any id not listed does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.settings_button -> router().goToSettings()
            com.appsflyer.R.id.title -> router().goToTimesList()
            R.id.profile_image -> permissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_profile

    companion object {
        const val defaultCode = 0

        /**
         * Visible only inside ProfileFragment; it force-unwraps and casts _binding, so a call
         * before the view exists or after it is destroyed throws.
         */
        private fun ProfileFragment.getBinding(): FragmentProfileBinding = _binding!! as FragmentProfileBinding
    }
}
