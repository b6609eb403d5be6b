package com.valvodex.tcghub_pokemon.ocr.camera

import android.graphics.Bitmap
import android.graphics.Matrix
import android.hardware.Camera
import android.view.SurfaceHolder
import java.io.IOException

/**
 * Runs the back camera on a preview surface and hands each preview frame, as an upright grey-scale
 * bitmap, to the frame processor. The single preview buffer goes back to the camera only when the
 * processor is done, so frames arriving meanwhile are dropped.
 */
class CameraSource(private val graphicOverlay: GraphicOverlay?) {

    private var camera: Camera? = null
    private var frameProcessor: FrameProcessor? = null
    private var flashMode = Camera.Parameters.FLASH_MODE_OFF
    private var rotation = 0

    fun setFrameProcessor(processor: FrameProcessor) {
        frameProcessor = processor
    }

    @Throws(IOException::class)
    fun start(holder: SurfaceHolder) {
        val info = Camera.CameraInfo()
        val id = (0 until Camera.getNumberOfCameras()).firstOrNull {
            Camera.getCameraInfo(it, info)
            info.facing == Camera.CameraInfo.CAMERA_FACING_BACK
        } ?: throw IOException("No back camera")
        val camera = try { Camera.open(id) } catch (e: RuntimeException) { throw IOException(e) }
        this.camera = camera
        // The screen is portrait, so the sensor's orientation is the rotation to make frames upright.
        rotation = info.orientation
        camera.setDisplayOrientation(rotation)
        val params = camera.parameters
        params.supportedPreviewSizes?.filter { it.width <= 1920 }?.maxByOrNull { it.width * it.height }
            ?.let { params.setPreviewSize(it.width, it.height) }
        if (params.supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE) == true) {
            params.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
        }
        camera.parameters = params
        val size = camera.parameters.previewSize
        camera.setPreviewCallbackWithBuffer { data, _ -> onFrame(data, size.width, size.height) }
        camera.addCallbackBuffer(ByteArray(size.width * size.height * 3 / 2))
        camera.setPreviewDisplay(holder)
        camera.startPreview()
        updateFlashMode(flashMode)
    }

    private fun onFrame(data: ByteArray, width: Int, height: Int) {
        val processor = frameProcessor ?: return
        // The luminance plane of the NV21 frame is the grey-scale image.
        val grey = IntArray(width * height) { 0xff shl 24 or (data[it].toInt() and 0xff) * 0x010101 }
        val frame = Bitmap.createBitmap(Bitmap.createBitmap(grey, width, height, Bitmap.Config.ARGB_8888),
            0, 0, width, height, Matrix().apply { postRotate(rotation.toFloat()) }, false)
        processor.process(frame).addOnCompleteListener { camera?.addCallbackBuffer(data) }
    }

    /** Keeps the mode for later starts and applies it now if the camera is open and supports it. */
    fun updateFlashMode(mode: String) {
        flashMode = mode
        val camera = camera ?: return
        val params = camera.parameters
        if (params.supportedFlashModes?.contains(mode) == true) {
            params.flashMode = mode
            camera.parameters = params
        }
    }

    fun stop() {
        camera?.apply {
            stopPreview()
            setPreviewCallbackWithBuffer(null)
            release()
        }
        camera = null
        graphicOverlay?.clear()
    }

    fun release() {
        stop()
        frameProcessor = null
    }
}
