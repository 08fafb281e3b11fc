/*
 * Exposes user account operations to the UI. Each public method starts a coroutine in
 * viewModelScope, switches to Dispatchers.Main and hands its arguments either to a coroutine class
 * (built with this view model and then invoked) or to a lowercase helper function. Five
 * MutableLiveValue fields hold Resource results that start out EMPTY, and callers read them
 * through LiveValueHolder accessors. The use cases are fetched from diContainer, so the class
 * takes no constructor arguments. This file requires no particular call order.
 */
package com.garvovel.core.viewModel

import com.garvovel.core.domain.model.User
import app.user.usecase.SetUserFlagUseCase as ChangePasswordUseCase
import app.user.usecase.GetUserUseCase as ExportUserDataUseCase
import app.user.usecase.CreateUserUseCase as FetchUserUseCase
import app.user.usecase.SuspendUserUseCase
import app.user.usecase.UnpairUserUseCase as UnPairUserUseCase
import app.user.usecase.UpdateUserRecordUseCase as UpdateDailyReflectionUseCase
import app.user.usecase.UpdateUserProfileUseCase as UpdateOrganisationCodeUseCase
import app.user.usecase.UpdateUserSettingsUseCase as UpdatePartnerNotificationsUseCase
import app.user.usecase.UpdateUserPreferencesUseCase as UpdateUserDetailsUseCase
import app.user.usecase.UpdateUserStatusUseCase as ValidatePairingCodeUseCase
import app.user.usecase.UpdateUserDeviceUseCase as ValidatePurchaseUseCase
import app.user.usecase.CheckUserPairedUseCase as ValidateSubscriptionCodeUseCase
import com.garvovel.core.viewModel.base.BaseViewModel
import kotlinx.datetime.Instant as DateTime
import kotlinx.datetime.Instant as LocalTimeValue
import di.config.AppDiModule.diContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livedata.LiveValueHolder
import livedata.MutableLiveValue
import org.kodein.di.instance
import app.resource.Resource

/**
 * Every public method returns as soon as its coroutine is launched. Callers learn the outcome only
 * through the result holders below or through whatever the invoked code updates.
 */
class UserViewModel : BaseViewModel() {
    /* Dependencies */
    internal val fetchUserUseCase: FetchUserUseCase by diContainer.instance()
    /**
     * Each field uses Kodein's by instance() delegate, which resolves the binding on first read
     * rather than at construction. A missing binding therefore throws only when that use case is
     * first used. The field types are import aliases, so ExportUserDataUseCase here is
     * app.user.usecase.GetUserUseCase, and the other aliased fields work the same way.
     */
    internal val exportUserDataUseCase: ExportUserDataUseCase by diContainer.instance()
    /**
     * SuspendUserUseCase is the only use case imported under its own name.
     */
    internal val suspendUserUseCase: SuspendUserUseCase by diContainer.instance()
    internal val unPairUserUseCase: UnPairUserUseCase by diContainer.instance()
    internal val updateDailyReflectionUseCase: UpdateDailyReflectionUseCase by diContainer.instance()
    internal val updateOrganisationCodeUseCase: UpdateOrganisationCodeUseCase by diContainer.instance()
    internal val updatePartnerNotificationsUseCase: UpdatePartnerNotificationsUseCase by diContainer.instance()
    internal val updateUserDetailsUseCase: UpdateUserDetailsUseCase by diContainer.instance()
    internal val validatePairingCodeUseCase: ValidatePairingCodeUseCase by diContainer.instance()
    internal val validatePurchaseUseCase: ValidatePurchaseUseCase by diContainer.instance()
    internal val validateSubscriptionCodeUseCase: ValidateSubscriptionCodeUseCase by diContainer.instance()
    internal val changePasswordUseCase: ChangePasswordUseCase by diContainer.instance()

    /* Result Values */
    internal val userResult = MutableLiveValue<Resource<User>>(Resource(Resource.ResourceStatus.EMPTY))
    /**
     * Every result holder starts as a Resource with EMPTY status, so anything that reads it before
     * a request has run sees EMPTY rather than null.
     */
    internal val userExportResult = MutableLiveValue<Resource<Boolean>>(Resource(Resource.ResourceStatus.EMPTY))
    internal val deleteUserResult = MutableLiveValue<Resource<Boolean>>(Resource(Resource.ResourceStatus.EMPTY))
    internal val subscriptionCodeResult = MutableLiveValue<Resource<Boolean>>(Resource(Resource.ResourceStatus.EMPTY))
    internal val changePasswordResult = MutableLiveValue<Resource<Boolean>>(Resource(Resource.ResourceStatus.EMPTY))

    /* Read-only access to the result values */
    internal fun userResult(): LiveValueHolder<Resource<User>> = userResult
    /**
     * Each accessor returns the same object as its field, typed as LiveValueHolder, so callers
     * that go through the accessor only see the read side.
     */
    internal fun userExportResult(): LiveValueHolder<Resource<Boolean>> = userExportResult
    internal fun deleteUserResult(): LiveValueHolder<Resource<Boolean>> = deleteUserResult
    internal fun subscriptionCodeResult(): LiveValueHolder<Resource<Boolean>> = subscriptionCodeResult
    internal fun changePasswordResult(): LiveValueHolder<Resource<Boolean>> = changePasswordResult

    /**
     * The refresh flag is inverted before it is passed on. getUser() gives FetchUserCoroutine true
     * as its second argument, and getUser(refresh = true) gives it false.
     */
    fun getUser(
        refresh: Boolean = false) {
        // Every call launches a new coroutine. Nothing here cancels or joins an earlier one, so
        // two quick calls run side by side.
        viewModelScope.launch {
            // withContext(Dispatchers.Main) runs the body on the main dispatcher, so the coroutine
            // object is created and invoked there.
            withContext(Dispatchers.Main) {
                // The trailing () calls the invoke operator on the freshly built object.
                FetchUserCoroutine(this@UserViewModel, !refresh)()
            }
        }
    }

    fun deleteUser() {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                DeleteUserCoroutine(this@UserViewModel)()
            }
        }
    }

    fun submitSubscriptionCode(
        subscriptionCode: String
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                SubmitSubscriptionCodeCoroutine(this@UserViewModel, subscriptionCode)()
            }
        }
    }

    /**
     * All seven values, including the nullable dateExpires and success, are forwarded unchanged
     * and in the same order, after this view model.
     */
    fun submitPurchase(
        userID: Long,
        receiptData: String,
        productId: String,
        dateExpires: LocalTimeValue?,
        price: String,
        success: Boolean?
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                SubmitPurchaseCoroutine(this@UserViewModel, userID, receiptData, productId, dateExpires, price, success)()
            }
        }
    }

    /**
     * pairingCode is passed through as received. This method does not check its format.
     */
    fun pairWithUser(
        userId: Long,
        pairingCode: String
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                ValidatePairingCodeCoroutine(this@UserViewModel, userId, pairingCode)()
            }
        }
    }

    fun unpairUser() {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                UnpairUserCoroutine(this@UserViewModel)()
            }
        }
    }

    /**
     * DateTime and LocalTimeValue both alias kotlinx.datetime.Instant, so lastDailyReflection has
     * the same type as dateExpires in submitPurchase.
     */
    fun updateDailyReflection(
        userID: Long,
        lastDailyReflection: DateTime?
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                // The update methods call lowercase functions directly with their arguments
                // instead of building an object around this@UserViewModel.
                updateDailyReflectionCoroutine(userID, lastDailyReflection)
            }
        }
    }

    fun updateOrganisationCode(
        userId: Long,
        organisationCode: String
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                updateOrganisationCodeCoroutine(userId, organisationCode)
            }
        }
    }

    fun updatePartnerName(
        userId: Long,
        partnerName: String
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                updatePartnerNameCoroutine(userId, partnerName)
            }
        }
    }

    /**
     * The three flags are forwarded in SMS, email, push order. Because all three are Boolean and
     * passed by position, the compiler would not catch a swapped argument.
     */
    fun updatePartnerNotifications(
        userID: Long,
        partnerEnableSmsNotifications: Boolean,
        partnerEnableEmailNotifications: Boolean,
        partnerEnablePushNotifications: Boolean
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                updatePartnerNotificationsCoroutine(
                    userID,
                    partnerEnableSmsNotifications,
                    partnerEnableEmailNotifications,
                    partnerEnablePushNotifications
                )
            }
        }
    }

    fun updateUserEmail(
        userId: Long,
        updatedEmail: String
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                updateUserEmailCoroutine(userId, updatedEmail)
            }
        }
    }

    /**
     * Both names are Strings passed by position, so their first-then-last order must match
     * updateUserNamesCoroutine.
     */
    fun updateUserNames(
        userId: Long,
        updatedFirstName: String,
        updatedLastName: String
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                updateUserNamesCoroutine(userId, updatedFirstName, updatedLastName)
            }
        }
    }

    /**
     * The export coroutine receives only the view model and takes no other input.
     */
    fun initiateUserExport() {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                ExportUserDataCoroutine(this@UserViewModel)()
            }
        }
    }

    /**
     * The email is the only value passed to ChangePasswordCoroutine. No user ID is supplied here.
     */
    fun requestPasswordChange(email: String) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                ChangePasswordCoroutine(this@UserViewModel, email)()
            }
        }
    }
}
