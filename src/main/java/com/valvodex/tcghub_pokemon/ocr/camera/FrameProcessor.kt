package com.valvodex.tcghub_pokemon.ocr.camera

import android.graphics.Bitmap
import android.graphics.Rect
import com.google.android.gms.tasks.Task
import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.firebase.ml.vision.objects.FirebaseVisionObject
import com.valvodex.tcghub_pokemon.ocr.objectdetection.DetectedObject

/**
 * Runs object detection on camera frames; subclasses pick the object and drive the workflow with it.
 */
abstract class FrameProcessor(protected val graphicOverlay: GraphicOverlay, protected val workflowModel: WorkflowModel) {

    private val detector = FirebaseVision.getInstance().onDeviceObjectDetector

    fun process(frame: Bitmap): Task<List<FirebaseVisionObject>> =
        detector.processImage(FirebaseVisionImage.fromBitmap(frame)).addOnSuccessListener {
            // Results for frames still in flight when the preview stopped are dropped.
            if (workflowModel.isCameraLive()) onObjects(frame, it)
        }

    protected abstract fun onObjects(frame: Bitmap, objects: List<FirebaseVisionObject>)

    protected fun setState(state: WorkflowModel.WorkflowState) {
        if (workflowModel.workflowState.value != state) workflowModel.setWorkflowState(state)
    }

    /** Crops the object out of its frame and sends it to the search. */
    protected fun confirm(frame: Bitmap, box: Rect, index: Int) {
        val crop = Rect(box).apply { intersect(0, 0, frame.width, frame.height) }
        workflowModel.confirmedObject(DetectedObject(
            Bitmap.createBitmap(frame, crop.left, crop.top, crop.width(), crop.height()), crop, index, frame))
    }
}
