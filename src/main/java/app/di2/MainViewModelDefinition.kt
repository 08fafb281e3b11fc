package app.di2

import analytics.AnalyticsTracker
import app.parameters.a_2
import app.scope.b_2
import app.usecase2.ReadPreferenceUseCase
import app.usecase2.ClearAllDataUseCase
import app.preferences.actions.UpdateCurrentDate
import app.preferences.actions.GetStoredValueD
import app.preferences.actions.SaveCurrentDate
import app.preferences.actions.GetStoredValueU
import app.preferences.actions.GetStoredValueS
import app.preferences.actions.ClearPreferences
import app.preferences.actions.GetStoredValueC
import app.preferences.actions.TouchCurrentDate
import app.preferences.actions.GetStoredValueQ
import app.preferences.actions.RecordCurrentDate
import app.preferences.actions.GetStoredValueO
import app.preferences.actions.ResetState
import app.preferences.actions.GetStoredValueN
import app.preferences.actions.MarkCurrentDate
import app.preferences.actions.GetStoredValueT
import app.preferences.actions.RefreshCurrentDate
import app.preferences.actions.GetStoredValueG
import app.preferences.actions.StampCurrentDate
import app.preferences.actions.FetchFirstPurchaseInfo
import app.preferences.actions.SetBooleanFlag
import app.user.usecase2.UpdateDailyReflectionUseCase
import app.user.usecase2.GetUserUseCase
import app.user.usecase2.ValidatePurchaseUseCase
import device.usecase.UpdateDeviceInfoUseCase
import com.cyletix.lasting.v2.scenes.main.MainViewModel

/**
 * Builds MainViewModel from twenty-seven dependencies taken from scope. params is never read, so
 * any definition parameters passed here have no effect.
 */
object MainViewModelDefinition : Function2<b_2, a_2, MainViewModel> {
    override fun invoke(scope: b_2, params: a_2): MainViewModel {
        // Arguments are positional and follow the MainViewModel constructor order. Kotlin
        // evaluates them left to right, so the first lookup or cast that throws stops construction
        // before later lookups run. A cast fails when scope yields an object of another type, so a
        // wrong binding shows up when this view model is created rather than when it is first
        // used.
        return MainViewModel(
            scope.b(null, UpdateDailyReflectionUseCase::class, null) as UpdateDailyReflectionUseCase,
            scope.b(null, GetStoredValueD::class, null) as GetStoredValueD,
            scope.b(null, SaveCurrentDate::class, null) as SaveCurrentDate,
            scope.b(null, GetStoredValueU::class, null) as GetStoredValueU,
            scope.b(null, UpdateCurrentDate::class, null) as UpdateCurrentDate,
            scope.b(null, GetStoredValueS::class, null) as GetStoredValueS,
            scope.b(null, ClearPreferences::class, null) as ClearPreferences,
            scope.b(null, GetStoredValueC::class, null) as GetStoredValueC,
            scope.b(null, TouchCurrentDate::class, null) as TouchCurrentDate,
            scope.b(null, GetStoredValueQ::class, null) as GetStoredValueQ,
            scope.b(null, RecordCurrentDate::class, null) as RecordCurrentDate,
            scope.b(null, GetStoredValueO::class, null) as GetStoredValueO,
            scope.b(null, ResetState::class, null) as ResetState,
            scope.b(null, GetStoredValueN::class, null) as GetStoredValueN,
            scope.b(null, MarkCurrentDate::class, null) as MarkCurrentDate,
            scope.b(null, ReadPreferenceUseCase::class, null) as ReadPreferenceUseCase,
            scope.b(null, GetStoredValueT::class, null) as GetStoredValueT,
            scope.b(null, RefreshCurrentDate::class, null) as RefreshCurrentDate,
            scope.b(null, GetStoredValueG::class, null) as GetStoredValueG,
            scope.b(null, StampCurrentDate::class, null) as StampCurrentDate,
            scope.b(null, UpdateDeviceInfoUseCase::class, null) as UpdateDeviceInfoUseCase,
            scope.b(null, GetUserUseCase::class, null) as GetUserUseCase,
            scope.b(null, ValidatePurchaseUseCase::class, null) as ValidatePurchaseUseCase,
            scope.b(null, FetchFirstPurchaseInfo::class, null) as FetchFirstPurchaseInfo,
            scope.b(null, SetBooleanFlag::class, null) as SetBooleanFlag,
            scope.b(null, ClearAllDataUseCase::class, null) as ClearAllDataUseCase,
            scope.b(null, AnalyticsTracker::class, null) as AnalyticsTracker
        )
    }
}
