/*
 * Data-binding adapters that let layout attributes drive image loading through the app's shared
 * Coil image loader, as well as text sizing, visibility, drawable strokes and RecyclerView setup.
 * Sticker images are fetched from a URL built from the sticker's completed level and target id.
 * The coilImageUrl path first checks the stored "wifionly" preference together with getIfWifi.
 * When downloads are restricted, it shows the card background and reveals the optional no-image
 * layout. Otherwise it builds a request whose listener shows or hides that layout according to the
 * load outcome.
 */
package com.valvodex.tcghub_pokemon.utilities

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import coil.decode.DataSource
import coil.request.LoadRequestBuilder
import coil.request.Request
import coil.transform.RoundedCornersTransformation

import com.valvodex.tcghub_pokemon.R
import com.valvodex.tcghub_pokemon.adapters.TradeItemListAdapter
import com.valvodex.tcghub_pokemon.constants.Constants
import com.valvodex.tcghub_pokemon.data.classes.Sticker
import com.valvodex.tcghub_pokemon.data.local.TradeItem
import com.valvodex.tcghub_pokemon.di.App
import com.valvodex.tcghub_pokemon.extensions.vis

@BindingAdapter("app:sticker")
fun loadStickerImage(view: ImageView, sticker: Sticker) {
    if (sticker.targetId == "pop9") {
        Log.d("tag","lets go")
    }
    val baseStickerUrl = "https://media.example/medal-icons/"
    // levelsCompleted is used directly as an array index, so it must lie within
    // STICKER_LEVEL_NAME_ARRAY's bounds or the lookup throws ArrayIndexOutOfBoundsException.
    val stickerLevel = Constants.STICKER_LEVEL_NAME_ARRAY[sticker.levelsCompleted]
    val targetId = sticker.targetId
    // For level name L and target id T the file part becomes "Sticker_L_T.png", appended to the
    // base URL.
    val stickerImageUrl = "${baseStickerUrl}Sticker_${stickerLevel}_${targetId}.png"
    // The request targets the view itself, so the loaded image is set straight into this ImageView
    // when it arrives.
    App.get().imageLoader().execute(LoadRequestBuilder(view.context).data(stickerImageUrl).target(view).build())
}

@BindingAdapter("app:textSize")
fun setTextSizeBasedOnLength(textView: TextView, string: String) {
    val shrinkSizeVal = textView.context.resources.getDimension(R.dimen.text_size_card_number_small)
    val regularSizeVal = textView.context.resources.getDimension(R.dimen.text_size_card_number)
    val minSize = textView.context.resources.getDimension(R.dimen._4ssp)

    // Shrink the font for numbers longer than two characters
    val useRegularSize = string.length <= 2
    // "12" has two characters and keeps the regular size, while "123" switches to the small
    // dimension.
    val size = if (useRegularSize) regularSizeVal else shrinkSizeVal
    // getDimension already returns pixels, so the unit must be COMPLEX_UNIT_PX; a scaled unit such
    // as SP would scale the value a second time.
    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
}

@BindingAdapter("setVisibility")
fun setVisibility(view: View, value: Boolean) {
    view.vis(value)
}

@BindingAdapter("gone")
fun gone(view: View, visible: Boolean) {
    view.vis(visible)
}

@BindingAdapter("stroke")
fun gone(view: ImageView, color: Int) {
    // mutate() keeps the stroke change from leaking into other views that share the same drawable
    // state. The cast requires the ImageView's current drawable to be a GradientDrawable,
    // otherwise it throws.
    val gradientDrawable = view.drawable.mutate() as GradientDrawable
    // The stroke width of 10 is in pixels.
    gradientDrawable.setStroke(10, color)
}

/**
 * Returns true only when an active network exists and its type is Wi-Fi; with no active network it
 * returns false.
 */
fun getIfWifi(context: Context): Boolean {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val netInfo = cm.activeNetworkInfo
    return netInfo != null && netInfo.type == ConnectivityManager.TYPE_WIFI
}

@BindingAdapter("app:adapter", "app:data")
fun bind(
    recyclerView: RecyclerView,
    adapter: TradeItemListAdapter,
    data: List<TradeItem>
) {
    // The adapter is attached on every binding pass, and the new list is then pushed into it.
    recyclerView.adapter = adapter
    adapter.updateData(data)
}

/**
 * With requireAll = false a layout may set any subset of these attributes; unset ones arrive from
 * data binding as null or false.
 */
@BindingAdapter(value = ["coilUrl", "roundedCorners", "noImageLayout"], requireAll = false)
fun coilImageUrl(imageView: ImageView, coilUrl: String?, roundedCorners: Boolean = false, noImageLayout: ConstraintLayout? = null ) {

    // The preference defaults to false, so the network load is skipped only when the user enabled
    // it and the device is not on Wi-Fi.
    if (SharedPreferenceUtils(imageView.context).getBooleanPreference("wifionly", false) && !getIfWifi(imageView.context)) {
        val imageLoader = App.get().imageLoader()
        val request = LoadRequestBuilder(imageView.context)
            .data(R.drawable.background_card)
            .target(imageView)
            .build()
        imageLoader.execute(request)
        noImageLayout?.visibility = View.VISIBLE
        // The early return means the URL request below is never built in this case.
        return
    }


    val imageLoader = App.get().imageLoader()
    val builder = LoadRequestBuilder(imageView.context)
        .data(coilUrl)
        .target(imageView)

    if (roundedCorners) {
        // The corner radius of 8 is in pixels.
        builder.transformations(RoundedCornersTransformation(8f))
    }
    // Using the card background as both placeholder and error image means the view is never left
    // blank while loading or after a failure.
    builder.placeholder(R.drawable.background_card)
    builder.crossfade(true)
    builder.error(R.drawable.background_card)
    builder.listener(object : Request.Listener {
        override fun onStart(request: Request) {
            super.onStart(request)
        }

        override fun onCancel(request: Request) {
            super.onCancel(request)
            // Cancel and error both reveal the fallback layout, and success hides it again. A
            // reused view therefore ends up in the state that matches its latest request.
            noImageLayout?.visibility = View.VISIBLE
        }

        override fun onError(request: Request, throwable: Throwable) {
            super.onError(request, throwable)
            noImageLayout?.visibility = View.VISIBLE
        }

        override fun onSuccess(request: Request, source: DataSource) {
            super.onSuccess(request, source)
            noImageLayout?.visibility = View.GONE
        }
    })

    //Create the request
    val imageRequest = builder.build()
    // execute starts the load asynchronously; the listener above updates noImageLayout only when
    // it finishes.
    imageLoader.execute(imageRequest)

}
