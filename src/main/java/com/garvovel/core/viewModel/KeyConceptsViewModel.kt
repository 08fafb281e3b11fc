/*
 * Loads key concepts through two injected use cases and publishes each outcome as a Resource in an
 * observable holder, one holder for the full list and one for a single concept fetched by id. Each
 * load runs in viewModelScope on the main dispatcher. It first sets a LOADING value and then sets
 * the use case result after mapping it. Views read the holders through the two internal accessors.
 */
package com.garvovel.core.viewModel

import com.garvovel.core.domain.model.KeyConcept
import evbebex.FetchKeyConceptByIdUseCase
import evbebex.FetchKeyConceptsUseCase
import com.garvovel.core.viewModel.base.BaseViewModel
import di.config.AppDiModule
import extensions.currentData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livedata.LiveValueHolder
import livedata.MutableLiveValue
import org.kodein.di.instance
import app.resource.Resource

class KeyConceptsViewModel : BaseViewModel() {

    /**
     * Both use cases are resolved lazily from the app container through Kodein's delegated
     * instance().
     */
    private val fetchKeyConceptsUseCase: FetchKeyConceptsUseCase by AppDiModule.diContainer.instance()
    private val fetchKeyConceptByIdUseCase: FetchKeyConceptByIdUseCase by AppDiModule.diContainer.instance()

    /**
     * Both holders start as EMPTY, so observers have a value before any load runs.
     */
    private val keyConceptsResult =
        MutableLiveValue<Resource<List<KeyConcept>>>(Resource(Resource.ResourceStatus.EMPTY))
    private val keyConceptIdResult =
        MutableLiveValue<Resource<KeyConcept>>(Resource(Resource.ResourceStatus.EMPTY))

    fun getKeyConceptsList(refresh: Boolean = false) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                with(keyConceptsResult) {
                    // Keep the data already shown while loading
                    setValue(
                        Resource(
                            status = Resource.ResourceStatus.LOADING,
                            data = currentData()
                        )
                    )
                    // The flag is inverted before the call, so refresh = true passes false and the
                    // default false passes true.
                    setValue(mapResultToViewResult(fetchKeyConceptsUseCase.execute(!refresh)))
                }
            }
        }
    }

    fun getKeyConceptById(id: Long) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                with(keyConceptIdResult) {
                    // Unlike the list, this loading state carries no earlier data, so a previously
                    // shown concept is dropped while the next one loads.
                    setValue(Resource(Resource.ResourceStatus.LOADING))
                    setValue(mapResultToViewResult(fetchKeyConceptByIdUseCase.execute(id)))
                }
            }
        }
    }

    /**
     * Exposes the mutable holder under its LiveValueHolder type.
     */
    internal fun keyConceptsResult(): LiveValueHolder<Resource<List<KeyConcept>>> = keyConceptsResult

    internal fun keyConceptIdResult(): LiveValueHolder<Resource<KeyConcept>> = keyConceptIdResult
}
