package com.garvovel.core.viewModel

import com.garvovel.core.domain.model.User
import com.garvovel.core.domain.usecase.user.ChangePasswordUseCase
import com.garvovel.core.domain.usecase.user.ExportUserDataUseCase
import com.garvovel.core.domain.usecase.user.FetchUserUseCase
import app.user.usecase.SuspendUserUseCase
import com.garvovel.core.domain.usecase.user.UnPairUserUseCase
import com.garvovel.core.domain.usecase.user.UpdateDailyReflectionUseCase
import com.garvovel.core.domain.usecase.user.UpdateOrganisationCodeUseCase
import com.garvovel.core.domain.usecase.user.UpdatePartnerNotificationsUseCase
import com.garvovel.core.domain.usecase.user.UpdateUserDetailsUseCase
import com.garvovel.core.domain.usecase.user.ValidatePairingCodeUseCase
import com.garvovel.core.domain.usecase.user.ValidatePurchaseUseCase
import com.garvovel.core.domain.usecase.user.ValidateSubscriptionCodeUseCase
import com.garvovel.core.viewModel.base.BaseViewModel
import datetime.DateTime
import datetime.LocalTimeValue
import di.diContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livedata.LiveValueHolder
import livedata.MutableLiveValue
import org.kodein.di.instance
import app.resource.Resource

/**
 * Every call launches its own coroutine and writes one result holder. Ten operations write
 * userResult, from fetching to pairing and name edits, so an observer sees whichever call finished
 * last and cannot tell which operation produced it. Two overlapping calls can also land out of
 * order.
 */
class UserViewModel : BaseViewModel() {
    /* Dependencies */
    private val fetchUserUseCase: FetchUserUseCase by diContainer.instance()
    private val exportUserDataUseCase: ExportUserDataUseCase by diContainer.instance()
    private val suspendUserUseCase: SuspendUserUseCase by diContainer.instance()
    private val unPairUserUseCase: UnPairUserUseCase by diContainer.instance()
    private val updateDailyReflectionUseCase: UpdateDailyReflectionUseCase by diContainer.instance()
    private val updateOrganisationCodeUseCase: UpdateOrganisationCodeUseCase by diContainer.instance()
    private val updatePartnerNotificationsUseCase: UpdatePartnerNotificationsUseCase by diContainer.instance()
    private val updateUserDetailsUseCase: UpdateUserDetailsUseCase by diContainer.instance()
    private val validatePairingCodeUseCase: ValidatePairingCodeUseCase by diContainer.instance()
    private val validatePurchaseUseCase: ValidatePurchaseUseCase by diContainer.instance()
    private val validateSubscriptionCodeUseCase: ValidateSubscriptionCodeUseCase by diContainer.instance()
    private val changePasswordUseCase: ChangePasswordUseCase by diContainer.instance()

    /* Result Values */
    private val userResult = MutableLiveValue<Resource<User>>(Resource(Resource.Status.EMPTY))
    /**
     * Holders start at EMPTY so observers have a value before any call has run.
     */
    private val userExportResult = MutableLiveValue<Resource<Boolean>>(Resource(Resource.Status.EMPTY))
    private val deleteUserResult = MutableLiveValue<Resource<Boolean>>(Resource(Resource.Status.EMPTY))
    private val subscriptionCodeResult = MutableLiveValue<Resource<Boolean>>(Resource(Resource.Status.EMPTY))
    private val changePasswordResult = MutableLiveValue<Resource<Boolean>>(Resource(Resource.Status.EMPTY))

    /* Read-only access to the result values */
    fun userResult(): LiveValueHolder<Resource<User>> = userResult
    /**
     * Exposed as LiveValueHolder so only this class can write the results.
     */
    fun userExportResult(): LiveValueHolder<Resource<Boolean>> = userExportResult
    fun deleteUserResult(): LiveValueHolder<Resource<Boolean>> = deleteUserResult
    fun subscriptionCodeResult(): LiveValueHolder<Resource<Boolean>> = subscriptionCodeResult
    fun changePasswordResult(): LiveValueHolder<Resource<Boolean>> = changePasswordResult

    fun getUser(
        refresh: Boolean = false) {
        viewModelScope.launch {
            // The use case itself is called inside the Main context, not just the assignment. Any
            // blocking work it does would stall the main thread.
            withContext(Dispatchers.Main) {
                userResult.value = fetchUserUseCase(refresh)
            }
        }
    }

    /**
     * Deleting goes through the suspend use case, and its outcome lands in deleteUserResult rather
     * than userResult.
     */
    fun deleteUser() {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                deleteUserResult.value = suspendUserUseCase()
            }
        }
    }

    fun submitSubscriptionCode(
        subscriptionCode: String
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                subscriptionCodeResult.value = validateSubscriptionCodeUseCase(subscriptionCode)
            }
        }
    }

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
                // A purchase yields a user rather than a flag, so it replaces whatever userResult
                // held.
                userResult.value = validatePurchaseUseCase(userID, receiptData, productId, dateExpires, price, success)
            }
        }
    }

    fun pairWithUser(
        userId: Long,
        pairingCode: String
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                // A pairing result replaces the current user in userResult, the same as a fetch
                // would.
                userResult.value = validatePairingCodeUseCase(userId, pairingCode)
            }
        }
    }

    fun unpairUser() {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                userResult.value = unPairUserUseCase()
            }
        }
    }

    fun updateDailyReflection(
        userID: Long,
        lastDailyReflection: DateTime?
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                userResult.value = updateDailyReflectionUseCase(userID, lastDailyReflection)
            }
        }
    }

    fun updateOrganisationCode(
        userId: Long,
        organisationCode: String
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                userResult.value = updateOrganisationCodeUseCase(userId, organisationCode)
            }
        }
    }

    fun updatePartnerName(
        userId: Long,
        partnerName: String
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                // Only partnerName is passed; every other detail takes the use case's defaults.
                userResult.value = updateUserDetailsUseCase(userId, partnerName = partnerName)
            }
        }
    }

    fun updatePartnerNotifications(
        userID: Long,
        partnerEnableSmsNotifications: Boolean,
        partnerEnableEmailNotifications: Boolean,
        partnerEnablePushNotifications: Boolean
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                userResult.value = updatePartnerNotificationsUseCase(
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
                // Only email is passed; names and partner name take the use case's defaults.
                userResult.value = updateUserDetailsUseCase(userId, email = updatedEmail)
            }
        }
    }

    fun updateUserNames(
        userId: Long,
        updatedFirstName: String,
        updatedLastName: String
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                // Both names go in one call, so they reach the use case together.
                userResult.value = updateUserDetailsUseCase(
                    userId,
                    firstName = updatedFirstName,
                    lastName = updatedLastName
                )
            }
        }
    }

    fun initiateUserExport() {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                userExportResult.value = exportUserDataUseCase()
            }
        }
    }

    /**
     * Only the email is sent; no new password passes through this call.
     */
    fun requestPasswordChange(email: String) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                changePasswordResult.value = changePasswordUseCase(email)
            }
        }
    }
}
