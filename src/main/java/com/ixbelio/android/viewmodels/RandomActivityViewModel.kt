package com.ixbelio.android.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * All three holders are private and unexposed, so nothing outside this class reads them.
 */
class RandomActivityViewModel: ViewModel() {
    // LiveData
    private val mutableText = MutableLiveData("Hello World")
    private val text : LiveData<String> = mutableText
    // StateFlow
    private val mutableTextState = MutableStateFlow("Hello World")
    private val textState : StateFlow<String> = mutableTextState.asStateFlow()
    // Flow
    private val textEvents = MutableSharedFlow<String>()
    private val sharedTextEvents : SharedFlow<String> = textEvents.asSharedFlow()
}
