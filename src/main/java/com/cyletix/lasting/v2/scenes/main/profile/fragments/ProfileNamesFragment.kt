/*
 * Lets the user edit two names and a wedding date on a profile screen. Initialization sets a
 * header with a back button and makes the wedding field open a date picker on focus or click. It
 * then observes two view model streams: the user load result fills the fields, and a successful
 * update result navigates back. The picked date is written straight to the view model's
 * weddingDate in seconds. Save later reads only the two name fields and calls updateUserDetails.
 */
package com.cyletix.lasting.v2.scenes.main.profile.fragments

import android.app.DatePickerDialog
import android.view.View
import android.widget.DatePicker
import com.cyletix.lasting.R
import com.cyletix.lasting.data.extensions.getDateTimeString
import com.garvovel.core.domain.model.User
import app.databinding.ProfileNamesBinding
import com.cyletix.lasting.extensions.isAvailable
import com.cyletix.lasting.extensions.value
import com.cyletix.lasting.extensions.hideKeyboard
import ui.header.HeaderCell
import com.cyletix.lasting.v2.common.fragments.BaseViewModelFragment
import com.cyletix.lasting.v2.extensions.TAG
import app.core.resource.Resource
import com.cyletix.lasting.v2.presentation.routing.RoutingRouter
import com.cyletix.lasting.v2.scenes.main.profile.vm.ProfileNamesViewModel
import java.util.Calendar
import java.util.Date
import timber.log.Timber

class ProfileNamesFragment :
    BaseViewModelFragment<RoutingRouter, ProfileNamesBinding, ProfileNamesViewModel>(ProfileNamesViewModel::class),
    View.OnClickListener, DatePickerDialog.OnDateSetListener {

    /**
     * Created on the first showDatePicker call and then reused, so every later call shows this
     * same dialog instance.
     */
    private var datePickerDialog: DatePickerDialog? = null

    override fun onInitialize() {
        super.onInitialize()

        mBinding.headerLayout.applyConfig(
            HeaderCell(
                showBack = true
            )
        )

        mBinding.weddingInput.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus || !context.isAvailable()) return@OnFocusChangeListener

            showDatePicker()
            v.clearFocus()
            v.hideKeyboard()
        }

        // Clicks also open the picker, which covers taps that produce no new focus change.
        mBinding.weddingInput.setOnClickListener(this)
        mBinding.saveButton.setOnClickListener(this)

        observerUserResult()
        observerUserUpdatedResult()
    }

    private fun observerUserResult() {
        mViewModel.userResult().observe(viewLifecycleOwner, {
            if (it != null) {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        if (!context.isAvailable()) return@observe
                        it.data?.let { user ->
                            onUserLoaded(user)
                        }
                    }
                    Resource.Status.ERROR -> {
                        handleError(it.error)
                    }
                    else -> {
                    }
                }
            }
        })
    }

    private fun observerUserUpdatedResult() {
        mViewModel.userUpdateResult().observe(viewLifecycleOwner, {
            if (it != null) {
                when (it.status) {
                    Resource.Status.LOADING -> {
                        Timber.tag(TAG()).d("Updating user names")
                    }
                    Resource.Status.SUCCESS -> {
                        if (!context.isAvailable()) return@observe
                        // Back navigation happens only after the update reports SUCCESS, so a
                        // failed save keeps the user on the screen.
                        getRouter().back()
                    }
                    Resource.Status.ERROR -> {
                        handleError(it.error)
                    }
                    else -> {
                    }
                }
            }
        })
    }

    private fun updateDetails() {
        val myNameValue = mBinding.lastNameInput.value
        val partnersNameValue = mBinding.firstNameInput.value

        // The wedding date is not passed here because onDateSet already stored it on
        // mViewModel.weddingDate.
        mViewModel.updateUserDetails(myNameValue, partnersNameValue)
    }

    private fun showDatePicker() {
        if (datePickerDialog == null) {
            // The picker starts on today's date. Calendar.MONTH is zero-based, which matches the
            // month that DatePickerDialog takes and returns.
            val now = Calendar.getInstance()
            datePickerDialog = DatePickerDialog(requireContext(), this, now.get(Calendar.YEAR), now.get(
                Calendar.MONTH), now.get(
                Calendar.DAY_OF_MONTH))
        }

        datePickerDialog?.show()
    }

    override fun onClick(v: View?) {
        v?.let {
            when (it.id) {
                mBinding.saveButton.id -> updateDetails()
                mBinding.weddingInput.id -> showDatePicker()
            }
        }
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance()
        // Hour and minute are set to zero, so the stored value is local midnight of the chosen
        // day. For example, 1,600,000,000,000 ms becomes 1,600,000,000.0 seconds.
        calendar.set(year, month, dayOfMonth, 0, 0)

        val date = calendar.time
        // Wedding date is stored in seconds
        mViewModel.weddingDate = date.time / 1000.0
        // If formatting returns null, the field is set to an empty string.
        val dateString = date.getDateTimeString("MMMM d, yyyy") ?: ""

        mBinding.weddingInput.setText(dateString)
    }

    private fun onUserLoaded(user: User) {
        if (!context.isAvailable()) return

        // The partner name is written only when it is non-blank, so otherwise the field keeps its
        // current text.
        if (user.partner != null && !user.partner?.firstName.isNullOrBlank()) {
            mBinding.firstNameInput.setText(user.partner?.firstName ?: "")
        }

        // A weddingDate of 0.0 counts as no date and leaves the field alone. A null weddingDate
        // passes this check and sets the field to "". A value of 1600000000.0 seconds becomes
        // 1600000000000 ms, and toLong drops any fractional seconds.
        if (user.weddingDate != 0.0) {
            mBinding.weddingInput.setText(user.weddingDate?.let { Date(it.toLong() * 1000) }?.getDateTimeString("MMMM d, yyyy") ?: "")
        }
    }

    override fun getLayoutResourceId() = R.layout.fragment_profile_names
}
