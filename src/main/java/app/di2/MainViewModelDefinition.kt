/*
 * Builds a MainViewModel from 27 dependencies looked up inline in the argument list, and params is
 * unused. Kotlin evaluates arguments left to right, so lookups happen in constructor order and
 * stop at the first one that fails. Most arguments come from the preference actions package: nine
 * GetStoredValue getters, seven of them each followed by an action named for the current date.
 * After those come the user, purchase and device use cases, with ClearAllDataUseCase and
 * AnalyticsTracker last.
 */
package app.di2

import analytics.AnalyticsTracker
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
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object MainViewModelDefinition : Function2<Scope, DefinitionParameters, MainViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): MainViewModel {
        // The order must match MainViewModel's constructor. GetStoredValueC through ResetState and
        // GetUserUseCase through SetBooleanFlag repeat the order HomeViewModelDefinition uses for
        // those same types.
        return MainViewModel(
            scope.get<UpdateDailyReflectionUseCase>(),
            scope.get<GetStoredValueD>(),
            scope.get<SaveCurrentDate>(),
            scope.get<GetStoredValueU>(),
            scope.get<UpdateCurrentDate>(),
            scope.get<GetStoredValueS>(),
            scope.get<ClearPreferences>(),
            scope.get<GetStoredValueC>(),
            scope.get<TouchCurrentDate>(),
            scope.get<GetStoredValueQ>(),
            scope.get<RecordCurrentDate>(),
            scope.get<GetStoredValueO>(),
            scope.get<ResetState>(),
            scope.get<GetStoredValueN>(),
            scope.get<MarkCurrentDate>(),
            scope.get<ReadPreferenceUseCase>(),
            scope.get<GetStoredValueT>(),
            scope.get<RefreshCurrentDate>(),
            scope.get<GetStoredValueG>(),
            scope.get<StampCurrentDate>(),
            scope.get<UpdateDeviceInfoUseCase>(),
            scope.get<GetUserUseCase>(),
            scope.get<ValidatePurchaseUseCase>(),
            scope.get<FetchFirstPurchaseInfo>(),
            scope.get<SetBooleanFlag>(),
            scope.get<ClearAllDataUseCase>(),
            scope.get<AnalyticsTracker>()
        )
    }
}
