package com.valvodex.tcghub_pokemon.utilities

import android.net.Uri
import android.os.Environment
import android.util.Log
import com.valvodex.tcghub_pokemon.constants.Constants
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.TimeUnit
import com.valvodex.tcghub_pokemon.constants.ServerSetting
import okhttp3.OkHttpClient
import okhttp3.Request

class FileLoader {

    companion object {
        private val TAG = FileLoader::class.java.name
        private const val DEFAULT_TIMEOUT_VALUE = 10L
        private fun defaultOkHttpClient(): OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(DEFAULT_TIMEOUT_VALUE, TimeUnit.SECONDS)
            .readTimeout(DEFAULT_TIMEOUT_VALUE, TimeUnit.SECONDS)
            .addInterceptor(ServerSetting.interceptor).build()
    }

    //This file loader is used to download and store images from the internet to the SD card.
    //This way, the code only has to fetch the images one time from the internet and can load
    //the images from storage for future interactions.

    private var client: OkHttpClient? = null
    /**
     * Stays null when the directory name is null or empty. getDirectoryPath, isFileExistOnSDCard
     * and getExistingImages need it set.
     */
    private var cacheDir: File? = null
    private var sdAvailable: Boolean = false

    constructor() {
        setUpFileLoader(Constants.LOCAL_IMAGE_DIR)
    }

    constructor(directory: String) {
        setUpFileLoader(directory)
    }

    private fun setSDAvailable(available: Boolean) {
        sdAvailable = available
    }

    fun isSDAvailable(): Boolean {
        return sdAvailable
    }

    fun getDirectoryPath(): String {
        return cacheDir!!.getAbsolutePath()
    }

    private fun getExistingImages(): List<String>? {
        return cacheDir!!.list()?.toList()
    }

    // Setup Custom Cache folder File
    fun setUpFileLoader(directory: String?) {

        // Setup HTTP Client.
        client = defaultOkHttpClient()

        // Check for sdcard.
        val state = Environment.getExternalStorageState()
        if (state == Environment.MEDIA_MOUNTED) {
            setSDAvailable(true)
        } else {
            setSDAvailable(false)
        }

        // Create the cache directory if it doesn't already exist.
        if (!directory.isNullOrEmpty()) {
            // mkdir creates only the last level, so LOCAL_SDCARD_URL must already exist. An
            // existing folder is kept as is.
            cacheDir = File(Constants.LOCAL_SDCARD_URL, directory)
            cacheDir!!.mkdir()
        }
    }

    /**
     * Returns null when storage is not mounted, no folder is set, or saving the file fails. A
     * status of 300 or above throws instead, after the response body is closed.
     */
    @Throws(IOException::class)
    fun loadAndSaveImage(url: String, fileName: String): String? {
        // Check for sd card, return null if not available.
        if (!sdAvailable || cacheDir == null) {
            return null
        }

        // Build the image request.
        val uriValue = Uri.parse(url)
        val getValue = Request.Builder()
            .url(uriValue.toString())
            .build()

        // Send the image request.
        val responseValue = client!!.newCall(getValue).execute()
        val statusCodeValue = responseValue.code()

        // If status code is 300 or above image downloading was not successful.
        if (statusCodeValue >= 300) {
            responseValue.body()!!.close()
            throw IOException("OkHttpClient Error code: $statusCodeValue ${responseValue.message()}")
        }

        // Otherwise save the image.
        var inputBytes: InputStream? = null
        var outputBytes: OutputStream? = null
        var bufferedInputStream: BufferedInputStream? = null

        try {
            // File the image is saved to.
            val imagePath = File(cacheDir!!.getPath(), "$fileName.png")

            // Setup the reader stream with a buffer
            inputBytes = responseValue.body()!!.byteStream()
            bufferedInputStream = BufferedInputStream(inputBytes)

            // Setup the writer buffer.
            outputBytes = FileOutputStream(imagePath)

            // Copy the bits to the output stream.
            val data = ByteArray(1024)
            // read returns -1 at end of stream. Only the count it returns is written, so a short
            // last chunk (say 300 of 1024 bytes) adds no stale bytes.
            var current = bufferedInputStream.read(data)
            while (current != -1) {
                outputBytes.write(data, 0, current)
                current = bufferedInputStream.read(data)
            }

            // Return the location of the saved image.
            return imagePath.getAbsolutePath()

        } catch (e: IOException) {
            Log.d(TAG, "loadAndSaveImage: File Error :$e")
            return null
        } finally {
            // Close the i/o streams.
            inputBytes?.close()
            if (outputBytes != null) {
                outputBytes.flush()
                outputBytes.close()
            }
            bufferedInputStream?.close()
        }
    }

    fun isFileExistOnSDCard(fileName: String, extension: String): Boolean {
        val dd = File(cacheDir!!.getPath(), "$fileName.$extension")
        return dd.exists()
    }

    /**
     * Compares against "<name>.png" file names. With no storage it returns an empty list, so
     * nothing is reported missing. If the folder can't be listed, every name counts as missing.
     * For example, images [a, b] with only a.png on disk gives [b].
     */
    fun getMissingImageList(images: List<String>): List<String> {
        val missingImagesList = mutableListOf<String>()
        if (!sdAvailable) {
            return (missingImagesList)
        }
        var timeTaken = System.currentTimeMillis()
        val existingImageNames = getExistingImages()
        if (existingImageNames == null) {
            missingImagesList += images
        } else {
            for (image in images) {
                if (!existingImageNames.contains("$image.png")) {
                    missingImagesList.add(image)
                }
            }
        }
        return (missingImagesList)
    }

}
