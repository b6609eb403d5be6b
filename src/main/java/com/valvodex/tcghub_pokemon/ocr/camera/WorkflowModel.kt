package com.valvodex.tcghub_pokemon.ocr.camera

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valvodex.tcghub_pokemon.ocr.MLCard
import com.valvodex.tcghub_pokemon.ocr.SearchedObject
import com.valvodex.tcghub_pokemon.ocr.objectdetection.DetectedObject

/**
 * State of the live scan: what the camera is doing, the object to search and the search result.
 */
class WorkflowModel : ViewModel() {

    enum class WorkflowState { NOT_STARTED, DETECTING, DETECTED, CONFIRMING, CONFIRMED, SEARCHING, SEARCHED }

    val workflowState = MutableLiveData<WorkflowState>()
    val objectToSearch = MutableLiveData<DetectedObject>()
    val searchedObject = MutableLiveData<SearchedObject>()

    private var cameraLive = false

    fun setWorkflowState(state: WorkflowState) {
        workflowState.value = state
    }

    /** A confirmed object goes to the search; the preview stops while it runs. */
    fun confirmedObject(detectedObject: DetectedObject) {
        setWorkflowState(WorkflowState.SEARCHING)
        objectToSearch.value = detectedObject
    }

    /** Called on the search's background thread, so both values are posted to the main thread. */
    fun onSearchCompleted(detectedObject: DetectedObject, cards: List<MLCard>) {
        workflowState.postValue(WorkflowState.SEARCHED)
        searchedObject.postValue(SearchedObject(detectedObject, cards))
    }

    fun markCameraLive() {
        cameraLive = true
    }

    fun markCameraFrozen() {
        cameraLive = false
    }

    fun isCameraLive() = cameraLive
}
