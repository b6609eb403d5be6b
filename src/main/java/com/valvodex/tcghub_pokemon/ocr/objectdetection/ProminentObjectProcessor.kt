/*
 * Keeps only the box with the largest area and counts the frames in a row where it covers the
 * frame centre. The count sets the state: DETECTING with no box, DETECTED when the box is off
 * centre, CONFIRMING while centred for fewer than CONFIRM_FRAMES frames. Reaching CONFIRM_FRAMES
 * resets the count and confirms the box.
 */
package com.valvodex.tcghub_pokemon.ocr.objectdetection

import android.graphics.Bitmap
import com.google.firebase.ml.vision.objects.FirebaseVisionObject
import com.valvodex.tcghub_pokemon.ocr.camera.FrameProcessor
import com.valvodex.tcghub_pokemon.ocr.camera.GraphicOverlay
import com.valvodex.tcghub_pokemon.ocr.camera.WorkflowModel
import com.valvodex.tcghub_pokemon.ocr.camera.WorkflowModel.WorkflowState

/**
 * Follows the largest object in the frame. Once it has covered the frame centre for CONFIRM_FRAMES
 * frames in a row, it is searched.
 */
class ProminentObjectProcessor(graphicOverlay: GraphicOverlay, workflowModel: WorkflowModel) :
    FrameProcessor(graphicOverlay, workflowModel) {

    private var steadyFrames = 0

    override fun onObjects(frame: Bitmap, objects: List<FirebaseVisionObject>) {
        val box = objects.map { it.boundingBox }.maxByOrNull { it.width() * it.height() }
        graphicOverlay.show(frame, listOfNotNull(box))
        // Example: centred on three frames in a row gives counts 1, 2, 3, and the third frame
        // confirms. A single off-centre frame, or a frame with no box, drops the count to 0.
        steadyFrames = if (box?.contains(frame.width / 2, frame.height / 2) == true) steadyFrames + 1 else 0
        when {
            box == null -> setState(WorkflowState.DETECTING)
            steadyFrames == 0 -> setState(WorkflowState.DETECTED)
            steadyFrames < CONFIRM_FRAMES -> setState(WorkflowState.CONFIRMING)
            else -> {
                // The reset means a later live frame needs a full new run before it can confirm
                // again.
                steadyFrames = 0
                confirm(frame, box, 0)
            }
        }
    }

    companion object {
        private const val CONFIRM_FRAMES = 3
    }
}
