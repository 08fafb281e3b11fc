/*
 * Adds profile image loading and uploading on top of the account behaviour inherited from
 * CommonMyAccountViewModel. Both operations write to one LiveData: first a LOADING state that
 * still carries image data, then the mapped use case result. The use case calls run on
 * Dispatchers.IO.
 */
package com.cyletix.lasting.v2.scenes.settings.vm

import android.net.Uri
import analytics.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyletix.lasting.data.image.ImageInfo
import com.cyletix.lasting.data.image.requests.CreateImageInfoRequest
import app.image.usecase.CreateImageInfoUseCase
import app.image.usecase.FetchImageInfoUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.core.resource.Resource
import app.usecase2.ClearAllDataUseCase
import app.user.usecase2.GetUserUseCase
import app.user.usecase2.UnPairUserUseCase

class MyAccountViewModel(
    private val createImageUseCase: CreateImageInfoUseCase,
    private val fetchImageInfoUseCase: FetchImageInfoUseCase,
    fetchUserUseCase: GetUserUseCase,
    unPairUserUseCase: UnPairUserUseCase,
    logoutUseCase: ClearAllDataUseCase,
    analyticsTracking: AnalyticsTracker
) : CommonMyAccountViewModel(fetchUserUseCase,unPairUserUseCase,logoutUseCase,analyticsTracking) {
    /**
     * Shared by getImageInfo and saveUserImage, so observers see one stream of image states;
     * outside code reads it only through imageInfoResult().
     */
    private val imageInfoResult = MutableLiveData<Resource<ImageInfo>>()
    fun imageInfoResult(): LiveData<Resource<ImageInfo>> = imageInfoResult


    fun getImageInfo(id: Long) {
        viewModelScope.launch {
            // Reusing the last known data lets the UI keep its image while the fetch runs; with no
            // earlier data, LOADING carries null.
            imageInfoResult.postValue(Resource(Resource.Status.LOADING, imageInfoResult.value?.data))
            withContext(Dispatchers.IO) {
                val result = fetchImageInfoUseCase(id)
                // postValue is needed here because this line runs on an IO thread, where setValue
                // is not allowed.
                imageInfoResult.postValue(result.mapResultToViewResult())
            }
        }
    }

    fun saveUserImage(uri: Uri?, base64data: String) {
        // Only the base64 payload is uploaded; the uri is used just for the interim preview.
        val createRequest = CreateImageInfoRequest(
            CreateImageInfoRequest.ImageData(base64data)
        )
        viewModelScope.launch {
            // keep the current image, or one built from the picked uri, visible while uploading
            val currentData = imageInfoResult.value?.data ?: uri?.run {
                // For example, a uri ending in "/images/42" gives the name "42", and a uri with no
                // path segment gives "temp".
                val fileName = lastPathSegment ?: "temp"
                ImageInfo(0L, fileName, imageUrl = uri.toString())
            }
            imageInfoResult.postValue(Resource(Resource.Status.LOADING, currentData))
            withContext(Dispatchers.IO) {
                val result = createImageUseCase(createRequest)
                imageInfoResult.postValue(result.mapResultToViewResult() )
            }
        }
    }
}
