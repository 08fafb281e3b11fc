/*
 * Shows the signed-in user's profile screen: a round profile picture that can be replaced, a "name
 * and partner name" title, and a grid of key concepts split across two tabs. onCreateView wires
 * the views, registers with EventBus and loads the picture, falling back from the stored URL to a
 * lookup by image ID and then to a default drawable. onResume and tabCameIntoView call refresh,
 * which rebuilds the title and either lays out cached key concepts or fetches them first. Picking
 * a new picture runs a chain: permission request, gallery pick, UCrop, onActivityResult,
 * imageCropped and then upload. The grid is rebuilt from the shared DataController data whenever a
 * tab is selected or a fetch succeeds.
 */
package com.cyletix.lasting.legacy.ui.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.gridlayout.widget.GridLayout

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.cyletix.lasting.R
import com.cyletix.lasting.ReduxLastingApplication
import com.cyletix.lasting.data.user.User
import com.cyletix.lasting.data.user.responses.UserResponse
import com.cyletix.lasting.databinding.ProfileFragmentBinding
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.lib.GlideApp
import com.cyletix.lasting.legacy.model.KeyConcept
import com.cyletix.lasting.legacy.ui.base.BaseFragment
import com.cyletix.lasting.legacy.ui.base.PlainActivity
import com.cyletix.lasting.legacy.ui.program.NoInternetCell
import com.cyletix.lasting.legacy.util.Util
import com.cyletix.lasting.legacy.webservice.data.base.BaseResponse
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandler
import com.cyletix.lasting.legacy.webservice.data.image.ImageResponse
import com.cyletix.lasting.legacy.webservice.data.key_concepts.KeyConceptsResponse
import com.cyletix.lasting.legacy.webservice.handlers.ImageHandler
import com.cyletix.lasting.legacy.webservice.handlers.KeyConceptsHandler
import com.cyletix.lasting.legacy.webservice.handlers.UserHandler
import com.cyletix.lasting.legacy.ui.base.widgets.AlertPopup
import com.google.android.material.tabs.TabLayout
import com.kishan.askpermission.AskPermission
import com.kishan.askpermission.ErrorCallback
import com.kishan.askpermission.PermissionCallback
import com.kishan.askpermission.PermissionInterface
import com.yalantis.ucrop.UCrop

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

/**
 * Fragment that owns the profile tab; all view access goes through the data binding created in
 * onCreateView.
 */
class ProfileFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; every method that touches binding must only run after that, or the
     * lateinit access throws.
     */
    lateinit var binding: ProfileFragmentBinding
    /**
     * Kept from onCreateView so generateKeyConceptsLayout can inflate grid cells later, outside
     * the view-creation call.
     */
    var inflater: LayoutInflater? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.inflater = inflater
        this.binding = DataBindingUtil.inflate(inflater, R.layout.profile_fragment, container, false)
        val view = binding.root

        // Tapping the title opens the names editor; both settings buttons open the same settings
        // screen, one of them only visible in the offline state.
        binding.titleContainer.setOnClickListener { editNames() }
        binding.settingsButton.setOnClickListener { showSettings() }
        binding.settingsButtonNoInternet.setOnClickListener { showSettings() }
        binding.swipeContainer.setColorSchemeResources(R.color.turquoise)

        binding.tabLayout.apply {
            addTab(binding.tabLayout.newTab().setText(getString(R.string.methods)))
            addTab(binding.tabLayout.newTab().setText(getString(R.string.pitfalls)))
            // Only a new selection rebuilds the grid, since the grid content depends on
            // selectedTabPosition; reselecting or leaving a tab does nothing.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    generateKeyConceptsLayout()
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })
        }

        binding.meAndMineImage.setOnClickListener { onMeAndMineClick() }

        // Registered here and unregistered in onDestroy, so onSuccessResponse can receive
        // UserResponse events for the whole life of the fragment.
        EventBus.getDefault().register(this)

        (binding.noInternetCell as NoInternetCell).setRefreshButtonClickListener {
            // The offline cell's retry button refetches key concepts, and a successful fetch hides
            // the offline views again.
            getKeyConcepts()
        }

        // Pull-to-refresh reloads key concepts and the profile; getProfile gets no callback, so
        // nothing here handles its result directly.
        binding.swipeContainer.setOnRefreshListener {
            getKeyConcepts()
            UserHandler.getProfile(null)
        }

        // Picture choice: a non-blank URL is loaded directly, otherwise an image ID triggers a
        // lookup, otherwise the default me-and-mine drawable is shown.
        val user = DataController.shared().currentUser
        if (!user?.profileImageURL.isNullOrBlank()) {
            // The URL is loaded only while the fragment is attached, because the placeholder needs
            // a context.
            if (context != null && isAdded) {
                GlideApp.with(ReduxLastingApplication.getContext())
                    .load(user?.profileImageURL)
                    .placeholder(
                        context?.let { context ->
                            Util.getCirclularProgressDrawableForImageLoading(
                                context
                            )
                        }
                    )
                    .circleCrop()
                    .listener(object : RequestListener<Drawable> {
                        // If the stored URL cannot be loaded, the image is requested again by its
                        // ID through getProfilePicture.
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            getProfilePicture()
                            // Returning false lets Glide carry on with its own failure handling;
                            // the ID lookup above runs as well.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false lets Glide put the loaded drawable into the view as
                            // usual.
                            return false
                        }
                    }
                    )
                    .into(binding.meAndMineImage)
            }
        } else {
            if (user?.profileImageID != null) {
                getProfilePicture()
            } else {
                binding.meAndMineImage.setImageDrawable(
                    context?.let {
                        ContextCompat.getDrawable(it, R.drawable.ic_me_and_mine)
                    }
                )
            }
        }

        return view
    }

    /**
     * Asks for storage read permission under PROFILE_PIC_CODE and opens the gallery only once it
     * is granted; a denial does nothing.
     */
    private fun onMeAndMineClick() {
        AskPermission.Builder(this)
            .setPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .setCallback(object : PermissionCallback {
                override fun onPermissionsGranted(requestCode: Int) {
                    openImagesGallery()
                }

                override fun onPermissionsDenied(requestCode: Int) {

                }
            })
            .setErrorCallback(
                object : ErrorCallback {
                    // Called when the permission can no longer be requested in-app; the "show me"
                    // button sends the user to the system settings via onSettingsShown.
                    override fun onShowSettings(
                        permissionInterface: PermissionInterface,
                        requestCode: Int
                    ) {
                        AlertPopup.showCustomAlert(
                            context,
                            null,
                            getString(R.string.storage_permission_settings_text),
                            getString(R.string.show_me),
                            { dialog, which ->
                                permissionInterface.onSettingsShown()
                            },
                            getString(R.string.ok_button)
                        )
                    }

                    // Shows the explanation text first; onDialogShown is called when the alert's
                    // action runs, so the permission flow can continue.
                    override fun onShowRationalDialog(
                        permissionInterface: PermissionInterface,
                        requestCode: Int
                    ) {
                        AlertPopup.createAlert(
                            context,
                            null,
                            getString(R.string.storage_permission_text)
                        ) {
                            permissionInterface.onDialogShown()
                        }
                    }
                }
            )
            .request(PROFILE_PIC_CODE)
    }

    /**
     * Shows a spinner drawable, then fetches the image record by profileImageID and loads its URL
     * with a circle crop. Does nothing without a current user, a context or an image ID.
     */
    fun getProfilePicture() {
        DataController.shared().currentUser?.let { user ->
            context?.let { context ->
                binding.meAndMineImage.setImageDrawable(
                    Util.getCirclularProgressDrawableForImageLoading(
                        context
                    )
                )

                user.profileImageID?.let {
                    ImageHandler.getImage(
                            it.toLong().toInt(), object : WebserviceResponseHandler {
                            override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                                // The response can arrive after the fragment is detached; isAdded
                                // guards the binding and context use below.
                                if (isAdded) {
                                    if (response is ImageResponse) {
                                        GlideApp.with(ReduxLastingApplication.getContext())
                                                .load(response.profileImage?.imageURL)
                                                .placeholder(Util.getCirclularProgressDrawableForImageLoading(context))
                                                .circleCrop()
                                                .into(binding.meAndMineImage)
                                    } else {
                                        // On any non-image response the URL is cleared, so a later
                                        // onCreateView skips the direct-URL load and tries the ID
                                        // lookup again, and the default drawable is shown now.
                                        user.profileImageURL = null
                                        binding.meAndMineImage.setImageDrawable(
                                                ContextCompat.getDrawable(
                                                        context,
                                                        R.drawable.ic_me_and_mine
                                                )
                                        )
                                    }
                                }
                            }
                        })
                }
            }
        }
    }

    /**
     * Fetches key concepts with a progress indicator. Progress and the swipe spinner are cleared
     * on every response, while the views switch only on success or on an explicit error.
     */
    private fun getKeyConcepts() {
        binding.showProgress = true
        KeyConceptsHandler.getKeyConcepts(object : WebserviceResponseHandler {
            override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                binding.showProgress = false
                binding.swipeContainer.isRefreshing = false

                // On success the handler has presumably refreshed
                // DataController.shared().keyConcepts, which generateKeyConceptsLayout reads back
                // rather than using the response itself.
                if (response is KeyConceptsResponse) {
                    generateKeyConceptsLayout()
                    binding.noInternetCell.visibility = View.GONE
                    binding.settingsButtonNoInternet.visibility = View.GONE
                    binding.swipeContainer.visibility = View.VISIBLE
                } else {
                    // A non-concept response with a null error leaves the visibility of both the
                    // offline views and the list as they were.
                    if (error != null) {
                        binding.noInternetCell.visibility = View.VISIBLE
                        binding.settingsButtonNoInternet.visibility = View.VISIBLE
                        binding.swipeContainer.visibility = View.GONE
                    }
                }
            }
        })
    }

    /**
     * Builds a gallery pick intent and falls back to ACTION_GET_CONTENT if building ACTION_PICK
     * throws; if both fail, nothing is started.
     */
    internal fun openImagesGallery() {
        var photoPickerIntent: Intent? = null
        try {
            photoPickerIntent = Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
        } catch (ex: Exception) {
            try {
                photoPickerIntent = Intent(
                    Intent.ACTION_GET_CONTENT,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
            } catch (e: Exception) {
                photoPickerIntent = null
            }

        }

        if (photoPickerIntent != null) {
            // Uses the same request code as the permission request; onActivityResult tells them
            // apart only by also checking RESULT_OK and the returned data.
            startActivityForResult(photoPickerIntent, PROFILE_PIC_CODE)
        }
    }

    /**
     * Routes results of the picture flow. A null intent is ignored. A crop success goes to
     * handleCropResult, a gallery pick goes on to cropping, and a UCrop error with any request
     * code goes to handleCropError.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (data != null) {
            if (requestCode == UCrop.REQUEST_CROP && resultCode == Activity.RESULT_OK) {
                handleCropResult(data)
            } else if (requestCode == PROFILE_PIC_CODE && resultCode == Activity.RESULT_OK) {
                val uri = data.data
                openCropActivity(uri)
            } else if (resultCode == UCrop.RESULT_ERROR) {
                handleCropError(data)
            }
        }
    }

    /**
     * UCrop's output URI is the cache file chosen in openCropActivity; without it the user only
     * sees a toast.
     */
    fun handleCropResult(result: Intent) {
        val resultUri = UCrop.getOutput(result)
        if (resultUri != null) {
            imageCropped(resultUri)
        } else {
            Toast.makeText(
                context,
                com.cyletix.lasting.R.string.toast_cannot_retrieve_cropped_image,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Shows UCrop's error message when there is one, else a generic error toast.
     */
    fun handleCropError(result: Intent) {
        val cropError = UCrop.getError(result)
        if (cropError != null) {
            Timber.e("handleCropError: %s", cropError.message)
            Toast.makeText(context, cropError.message, Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(context, R.string.toast_unexpected_error, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Crops the picked image to a square of at most 512 by 512 pixels, written to a new JPEG in
     * the activity's cache directory. A null URI or a missing activity stops the flow silently.
     */
    private fun openCropActivity(sourceUri: Uri?) {
        sourceUri ?: return

        // A name like JPEG_ plus an 8-digit date, an underscore, a 6-digit time and .jpg gives a
        // fresh file for each crop made in a different second.
        val fileName =
            "JPEG_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date()) + ".jpg"

        activity?.let { activity ->
            UCrop.of(sourceUri, Uri.fromFile(File(activity.cacheDir, fileName)))
                .withMaxResultSize(512, 512)
                .withAspectRatio(1f, 1f)
                .start(activity)
        }
    }

    /**
     * Refreshing on every resume picks up names or concepts changed on other screens, such as the
     * names editor.
     */
    override fun onResume() {
        super.onResume()

        refresh()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Rebinds the current user, rebuilds the title, then shows key concepts. With cached concepts
     * the grid is only re-laid out; with an empty cache they are fetched first.
     */
    fun refresh() {
        // Plain let, not ?.let, so this block also runs with a null user; binding.user becomes
        // null and refreshNames then leaves the title unchanged.
        DataController.shared().currentUser.let { user ->
            binding.user = user

            refreshNames(user)

            DataController.shared().keyConcepts.let {
                if (it.size() != 0) {
                    // Posted so the layout runs after the grid has been measured; before that
                    // measuredWidth can be 0 and every cell would get width 0.
                    binding.keyConceptsGridLayout.post {
                        generateKeyConceptsLayout()
                    }
                } else {
                    getKeyConcepts()
                }
            }
        }
    }

    /**
     * Clears and refills the grid with the concepts for the selected tab, sorted unlocked first
     * and then by name. With no concepts the grid keeps its old cells.
     */
    fun generateKeyConceptsLayout() {
        val keyConcepts = Util.asList(DataController.shared().keyConcepts)
        keyConcepts?.run {
            if (this.isNotEmpty()) {
                // The list is rebuilt on each tab change and each successful fetch, so old cells
                // are removed first to avoid duplicates.
                binding.keyConceptsGridLayout.removeAllViewsInLayout()

                // sort the key concepts: unlocked first, then by name
                sortWith(Comparator { o1: KeyConcept, o2: KeyConcept ->
                    if (o1.isUnlocked && !o2.isUnlocked) return@Comparator -1
                    if (!o1.isUnlocked && o2.isUnlocked) return@Comparator 1
                    // Names compare ascending, for example "Anchor" before "Bridge"; if either
                    // name is null the pair counts as equal.
                    o2.name?.let { name -> o1.name?.compareTo(name) } ?: 0
                })

                // the first tab shows methods, the second one pitfalls
                for (keyConcept in this) {
                    // Tab 0 shows methods and tab 1 shows pitfalls. Traced: on tab 0, click is
                    // true, so a "PITFALL..." category gives true xor true, which is false, and
                    // the cell is hidden, while any other category is shown. A null category
                    // counts as a pitfall, because null != false is true.
                    val click = binding.tabLayout.selectedTabPosition == 0
                    if (click xor (keyConcept.category?.startsWith("PITFALL") != false)) {
                        val keyConceptCell = inflater?.inflate(
                            R.layout.profile_concept_view,
                            binding.keyConceptsGridLayout,
                            false
                        )
                                as ProfileConceptView

                        keyConceptCell.setKeyConceptValue(keyConcept)

                        val params = GridLayout.LayoutParams().apply {
                            height = GridLayout.LayoutParams.WRAP_CONTENT
                            // Three cells per row: a 900-pixel-wide grid gives 300-pixel cells.
                            width = binding.keyConceptsGridLayout.measuredWidth / 3
                            setGravity(Gravity.CENTER)

                            // UNDEFINED specs let GridLayout place each cell in the next free
                            // slot, in the order the cells are added.
                            rowSpec = GridLayout.spec(GridLayout.UNDEFINED)
                            columnSpec =
                                GridLayout.spec(GridLayout.UNDEFINED, GridLayout.CENTER)
                        }

                        binding.keyConceptsGridLayout.addView(keyConceptCell, params)

                        // Locked concepts ignore taps. Unlocked ones open the detail screen at
                        // once if their detail is already loaded, otherwise only after a non-null
                        // detail response.
                        keyConceptCell.setOnClickListener {
                            if (keyConcept.isUnlocked) {
                                if (!keyConcept.hasDetail) {
                                    binding.showProgress = true
                                    KeyConceptsHandler.getKeyConceptDetail(keyConcept.id,
                                        object : WebserviceResponseHandler {
                                            override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                                                binding.showProgress = false
                                                if (response != null) {
                                                    goToKeyConceptDetail(keyConcept)
                                                }
                                            }
                                        })
                                } else {
                                    goToKeyConceptDetail(keyConcept)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the detail screen only while attached, then posts the concept as a sticky event, which
     * stays available after the new screen starts and can be read whenever it subscribes.
     */
    fun goToKeyConceptDetail(kc: KeyConcept) {
        if (context != null && isAdded) {
            context?.let {
                val intent = Intent(
                    it,
                    PlainActivity::class.java
                ).apply {
                    putExtra("type", "key_concepts_detail")
                    putExtra("mixpanel_location", "Profile tab")
                }
                intent.setData(null)
                startActivityForResult(intent, -1, null)
            }

            EventBus.getDefault().postSticky(kc)
        }
    }

    /**
     * Starts the PlainActivity from the common package, not the legacy one imported above, with
     * type "settings".
     */
    private fun showSettings() {
        if (context != null && isAdded) {
            context?.let {
                val intent = Intent(it, com.cyletix.lasting.common.PlainActivity::class.java).apply {
                    putExtra("type", "settings")
                }
                intent.setData(null)
                startActivityForResult(
                    intent,
                    -1,
                    null
                )
            }
        }
    }

    /**
     * Opens the names editor; onResume then calls refresh, so edited names show up on return.
     */
    private fun editNames() {
        if (context != null && isAdded) {
            context?.let {
                PlainActivity.createActivityWith(it, "profile_names")
            }
        }
    }

    /**
     * Sets the title to "first name + and-text + partner name", using the placeholder strings for
     * empty names; a null user leaves the title unchanged.
     */
    private fun refreshNames(user: User?) {
        binding.title.let { title ->
            user?.let { user ->
                val name =
                    if (TextUtils.isEmpty(user.firstName)) SpannableString(
                        getString(R.string.profile_missing_name_me)
                    ) else SpannableString(user.firstName)
                val partnerName =
                    if (TextUtils.isEmpty(user.getUserPartnerName())) SpannableString(
                        getString(R.string.profile_missing_name_partner)
                    ) else SpannableString(user.getUserPartnerName())

                val spannableBuilder = SpannableStringBuilder()
                spannableBuilder.append(name).append(getString(R.string.profile_names_and))
                    .append(partnerName)

                title.text = spannableBuilder
            }
        }
    }

    /**
     * Runs on the main thread for each UserResponse posted on EventBus, so the profile is redrawn
     * with the updated user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: UserResponse) {
        refresh()
    }

    /**
     * Shows the cropped file in the round image at once, and in parallel decodes it as a 512 by
     * 512 bitmap, encodes it as base64 JPEG at quality 90 and uploads it.
     */
    private fun imageCropped(uri: Uri) {
        GlideApp.with(ReduxLastingApplication.getContext()).asBitmap().load(uri.toString())
            .into(object : SimpleTarget<Bitmap>(512, 512) {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val base64Image =
                        Util.encodeToBase64(resource, Bitmap.CompressFormat.JPEG, 90)

                    ImageHandler.createImage(base64Image, object : WebserviceResponseHandler {
                        override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                            if (response is ImageResponse) {
                                // After a successful upload, the new image URL is downloaded into
                                // Glide's disk cache, so later loads of that URL, such as in
                                // onCreateView, can be served from the cache.
                                GlideApp.with(ReduxLastingApplication.getContext())
                                    .downloadOnly()
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .load(response.profileImage?.imageURL)
                                    .submit()
                            } else {
                                // The application context is used because this callback may run
                                // after the fragment is gone.
                                Toast.makeText(
                                    ReduxLastingApplication.getContext(),
                                    R.string.toast_unexpected_error,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    })
                }
            })

        // The local file is displayed straight away, without waiting for the upload to finish.
        GlideApp.with(ReduxLastingApplication.getContext())
            .load(uri.toString())
            .circleCrop()
            .into(binding.meAndMineImage)
    }

    companion object {
        /**
         * Request code shared by the storage permission request and the gallery pick.
         */
        const val PROFILE_PIC_CODE = 4533

        fun newInstance(): ProfileFragment {
            return ProfileFragment()
        }
    }

    /**
     * Called from outside when this tab becomes visible; it runs the same refresh as onResume.
     */
    fun tabCameIntoView() {
        refresh()
    }
}
