/*
 * Exposes a default IntroState through LiveData for the intro screen, with no injected
 * dependencies and no methods that update it.
 */
package co.calrato.mobile.plus.presentation.modules.intro

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.IntroState

@HiltViewModel
class IntroViewModel @Inject constructor() : ViewModel() {
    private val logTag = "AppDebug"

    val state = MutableLiveData(IntroState())
}
