package com.valvodex.tcghub_pokemon.utilities

import android.content.Context
import android.net.ConnectivityManager
import android.os.Environment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException

object FileUtil {

    val TAG = FileUtil::class.java.name

    ////this returns true if the phone currently has any network connection access
    fun isNetworkOnline(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // A missing active network counts as offline.
        val isAv = cm.activeNetworkInfo?.isConnected ?: false

        return isAv
    }

    ///this downloads an image from the internet and store it on the phone sdcard
    fun loadImageOnSDCard(
        imageUrl: String,
        imageName: String,
        imageCacher: FileLoader,
        subscriber: SaveAnImageInSDCardListener
    ): Disposable {
        // The download runs on the io scheduler and the result arrives on the main thread. The
        // subscriber gets false only when loadAndSaveImage throws; a null result still emits true.
        return Observable.just(imageUrl)
            .subscribeOn(Schedulers.io())
            .flatMap { iUrl ->
                try {
                    // Downloading and saving associated images.
                    imageCacher.loadAndSaveImage(
                        iUrl,
                        imageName
                    )
                } catch (e: IOException) {
                    e.printStackTrace()
                    return@flatMap Observable.just(false)
                }

                return@flatMap Observable.just(true)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(subscriber)
    }

    /////reading locally saved images and store their file names in a list
    fun loadExistingLocalImages(localFolder: File, subscriber: LocalImagesListener): Disposable {
        // Emits an empty list when storage isn't mounted, and creates the folder if it is absent.
        // Names come straight from File.list, so their order is not defined.
        return Observable.just(localFolder)
            .subscribeOn(Schedulers.io())
            .flatMap { file ->
                val isSDPresent = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED

                val localServerList: ArrayList<String> = ArrayList()

                if (isSDPresent) {
                    // yes SD-card is present
                    if (!file.exists()) file.mkdir()
                    if (file.length() > 0) {
                        val list = file.list()

                        if (list != null) {
                            localServerList.addAll(file.list())
                        }
                    }

                    // TODO sort the observable list here
                }

                Observable.just(localServerList)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { t -> subscriber.accept(t) }
    }

}
