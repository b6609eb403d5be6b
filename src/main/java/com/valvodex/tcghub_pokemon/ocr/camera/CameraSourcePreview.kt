/*
 * Starts the camera only once both a start request and a live preview surface exist, in whichever
 * order they arrive. start records the source and sets the request; surfaceCreated and
 * surfaceChanged mark the surface as ready. startIfReady runs the source once when both flags are
 * true and then clears the request. stop clears the request and stops the source but keeps the
 * reference.
 */
package com.valvodex.tcghub_pokemon.ocr.camera

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout
import java.io.IOException

/**
 * Hosts the camera's preview surface (behind any child views, such as the GraphicOverlay) and starts the
 * camera source once that surface exists.
 */
class CameraSourcePreview(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), SurfaceHolder.Callback {

    private val surfaceView = SurfaceView(context).also {
        addView(it)
        it.holder.addCallback(this)
    }
    private var cameraSource: CameraSource? = null
    private var startRequested = false
    private var surfaceAvailable = false

    @Throws(IOException::class)
    fun start(cameraSource: CameraSource) {
        this.cameraSource = cameraSource
        startRequested = true
        startIfReady()
    }

    fun stop() {
        startRequested = false
        cameraSource?.stop()
    }

    @Throws(IOException::class)
    private fun startIfReady() {
        if (startRequested && surfaceAvailable) {
            // The request is cleared before starting, so later surfaceChanged calls (which run
            // surfaceCreated) do not open the camera a second time.
            startRequested = false
            // If this throws, the request is already cleared, so the next surface event does not
            // retry the start.
            cameraSource?.start(surfaceView.holder)
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceAvailable = true
        try {
            startIfReady()
        } catch (e: IOException) {
            Log.e("CameraSourcePreview", "Could not start camera source.", e)
        }
    }

    /**
     * A size or format change counts as creation, but once the request has been used it does
     * nothing.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) = surfaceCreated(holder)

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surfaceAvailable = false
    }
}
