/*
 * Holds the current NavController as observable LiveData; its value is null when none is set.
 */
package com.cyletix.lasting.main.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController

class AppbarViewModel : ViewModel() {
    val currentNavController = MutableLiveData<NavController?>()
}
