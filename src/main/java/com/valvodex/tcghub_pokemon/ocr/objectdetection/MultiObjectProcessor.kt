/*
 * Each detection result replaces the stored frame and box list and redraws every box. The state
 * becomes DETECTING when there are no boxes and DETECTED otherwise. A touch is mapped into frame
 * coordinates and tested against the stored boxes. A release inside a box, while the camera is
 * live, confirms that box with its list index.
 */
package com.valvodex.tcghub_pokemon.ocr.objectdetection

import android.graphics.Bitmap
import android.graphics.Rect
import android.view.MotionEvent
import com.google.firebase.ml.vision.objects.FirebaseVisionObject
import com.valvodex.tcghub_pokemon.ocr.camera.FrameProcessor
import com.valvodex.tcghub_pokemon.ocr.camera.GraphicOverlay
import com.valvodex.tcghub_pokemon.ocr.camera.WorkflowModel
import com.valvodex.tcghub_pokemon.ocr.camera.WorkflowModel.WorkflowState

/**
 * Outlines every object in the frame; the one the user taps is searched.
 */
class MultiObjectProcessor(graphicOverlay: GraphicOverlay, workflowModel: WorkflowModel) :
    FrameProcessor(graphicOverlay, workflowModel) {

    private var frame: Bitmap? = null
    private var boxes: List<Rect> = emptyList()

    init {
        graphicOverlay.setOnTouchListener { _, event ->
            val point = graphicOverlay.toImagePoint(event.x, event.y)
            // Where boxes overlap, the first in detector order wins; a touch outside every box
            // gives -1.
            val index = boxes.indexOfFirst { it.contains(point.x, point.y) }
            if (event.action == MotionEvent.ACTION_UP && index >= 0 && workflowModel.isCameraLive()) {
                // The !! holds because boxes is non-empty only after onObjects has set frame.
                confirm(frame!!, boxes[index], index)
            }
            // Consuming every event, including the down, keeps the rest of the gesture, up to
            // ACTION_UP, coming to this listener.
            true
        }
    }

    override fun onObjects(frame: Bitmap, objects: List<FirebaseVisionObject>) {
        this.frame = frame
        boxes = objects.map { it.boundingBox }
        graphicOverlay.show(frame, boxes)
        setState(if (boxes.isEmpty()) WorkflowState.DETECTING else WorkflowState.DETECTED)
    }
}
