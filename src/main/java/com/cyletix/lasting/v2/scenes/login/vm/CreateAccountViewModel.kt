/*
 * Finishes account creation through the shared partner create-account flow, then turns on the
 * daily reflection reminder only where the app may post notifications. On Android 13 (TIRAMISU)
 * and newer this requires the POST_NOTIFICATIONS runtime permission to be granted already. On
 * older versions the reminder is always enabled. All constructor dependencies are forwarded in
 * order to CommonPartnerCreateAccountViewModel.
 */
package com.cyletix.lasting.v2.scenes.login.vm

import androidx.core.content.ContextCompat
import app.usecase2.ClearAllDataUseCase
import app.usecase2.CreateAccountEmailUseCase
import app.usecase2.SaveDateUseCase
import app.user.usecase2.UpdateDailyReflectionUseCase
import app.user.usecase2.UpdatePartnerNotificationsUseCase
import analytics.AnalyticsTracker
import com.cyletix.lasting.MainApplication
import com.garvovel.core.domain.model.User
import device.usecase.UpdateDeviceInfoUseCase
import welterio.usecase.FetchUserSeriesUseCase
import app.preferences.actions.StoreAccountTimestamp

class CreateAccountViewModel(
    updatePartnerNotificationsUseCase: UpdatePartnerNotificationsUseCase,
    updateDailyReflectionUseCase: UpdateDailyReflectionUseCase,
    createAccountUseCase: CreateAccountEmailUseCase,
    setAccountTimestampUseCase: StoreAccountTimestamp,
    fetchUserSeriesUseCase: FetchUserSeriesUseCase,
    updateDeviceUseCase: UpdateDeviceInfoUseCase,
    setLoginSessionTimestampUseCase: SaveDateUseCase,
    logoutUseCase: ClearAllDataUseCase,
    analyticsTracking: AnalyticsTracker
) : CommonPartnerCreateAccountViewModel(
    updatePartnerNotificationsUseCase,
    updateDailyReflectionUseCase,
    createAccountUseCase,
    setAccountTimestampUseCase,
    fetchUserSeriesUseCase,
    updateDeviceUseCase,
    setLoginSessionTimestampUseCase,
    logoutUseCase,
    analyticsTracking
) {
    override fun onUserAccountCreated(user: User) {
        // Parent handling runs before the reminder check; when the permission is missing the
        // reminder is just not enabled, and no permission request is made here.
        super.onUserAccountCreated(user)
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if(ContextCompat.checkSelfPermission(
                    MainApplication.getContext(), android.Manifest.permission.POST_NOTIFICATIONS) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                enableDailyReflectionReminder(user)
            }
        } else {
            enableDailyReflectionReminder(user)
        }
    }
}
