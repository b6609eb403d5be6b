package com.valvodex.tcghub_pokemon.constants

import android.content.Context
import coil.util.CoilUtils
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * One run-time setting for where the app's HTTP calls go: the Java system property "tcghub.server", a base URL such
 * as "http://127.0.0.1:8080/". Unset, every request goes to the URL the code gives. Set, the interceptor joined to
 * every OkHttp client the app builds sends each request to that scheme, host and port instead, keeping the path and
 * query. It is read for each request, so clients built before it was set follow it too.
 */
object ServerSetting {
    const val PROPERTY = "tcghub.server"

    val interceptor = Interceptor { chain ->
        val request = chain.request()
        val base = System.getProperty(PROPERTY)?.let { HttpUrl.parse(it) }
        if (base == null) chain.proceed(request)
        else chain.proceed(request.newBuilder().url(request.url().newBuilder()
            .scheme(base.scheme()).host(base.host()).port(base.port()).build()).build())
    }

    /** The client Coil builds when given none (its disk cache), with the interceptor joined. */
    fun imageClient(context: Context): OkHttpClient =
        OkHttpClient.Builder().cache(CoilUtils.createDefaultCache(context)).addInterceptor(interceptor).build()
}
