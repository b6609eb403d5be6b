// Stand-in for the app's backend and static storage (the card/set API at api.example and sets-api.example, the
// static JSON at sync-storage.example, the Firebase Functions at functions.example and the image hosts), which can't
// be reached from here. A plain JDK HTTP server bound to 127.0.0.1 on a free port, written from the app's callers
// (RxApiService, SyncApiService, FirebaseRestImpl and the absolute URLs in PokemonApi) and answering from the small
// data files beside it. point() starts it and sets ServerSetting.PROPERTY ("tcghub.server"), which sends every HTTP
// call the app makes here, keeping the path:
//   GET  .../sets, .../sets/{code}        sets.json ({"sets":[CardSetModel]}, dates in epoch seconds)
//   GET  .../cards                        a bare array of the cards whose "set" is the request's "set" header
//   GET  .../cards?query, .../cards/{id}  {"cards":[...]} with every card, or one card
//   GET  /prices/prices.json, /products/products.json, /api/exrates.json   the files of the same name
//   POST .../store_collection             kept in uploads; answers 200
//   GET  any path ending in an image extension   a small grey PNG
// Tests can replace an answer with answer(path, status, body) and undo that with reset(); requests lists every call.
package localserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.valvodex.tcghub_pokemon.constants.ServerSetting
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

object LocalServer {
    class Call(val method: String, val path: String, val query: String?, val headers: Map<String, String>, val body: String)

    /** The data files: the property "tcghub.server.data", else stubs/localserver beside the working directory. */
    val dataDir = File(System.getProperty("tcghub.server.data") ?: "stubs/localserver")
    val requests = CopyOnWriteArrayList<Call>()
    val uploads = CopyOnWriteArrayList<String>()
    private val answers = ConcurrentHashMap<String, Pair<Int, String>>()
    private var server: HttpServer? = null
    private val placeholder = Base64.getDecoder()
        .decode("iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAADklEQVR4nGNoAAMGCAUAKg4GARWeQtcAAAAASUVORK5CYII=")

    /** Starts the server once and returns its base URL, e.g. "http://127.0.0.1:41234/". */
    @Synchronized
    fun start(): String {
        val s = server ?: HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).also {
            it.createContext("/") { exchange -> exchange.use { handle(it) } }
            it.executor = Executors.newCachedThreadPool { r -> Thread(r, "local-server").apply { isDaemon = true } }
            it.start()
            server = it
        }
        return "http://127.0.0.1:${s.address.port}/"
    }

    /** Starts the server and points the app's HTTP calls at it. */
    fun point(): String = start().also { System.setProperty(ServerSetting.PROPERTY, it) }

    /** From now on, requests whose path is [path] (e.g. "/api/sets") get this status and body. */
    fun answer(path: String, status: Int, body: String) { answers[path] = status to body }

    /** Drops the answers set with answer() and forgets the recorded requests and uploads. */
    fun reset() { answers.clear(); requests.clear(); uploads.clear() }

    private fun file(name: String) = File(dataDir, name).readText()

    private fun cards(): JsonArray = JsonParser().parse(file("cards.json")).asJsonArray

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val query = exchange.requestURI.rawQuery
        val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.joinToString(",") }
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        requests += Call(exchange.requestMethod, path, query, headers, body)
        val id = path.substringAfterLast('/')
        val (status, answer) = answers[path] ?: when {
            exchange.requestMethod == "POST" && path.endsWith("/store_collection") -> { uploads += body; 200 to "{}" }
            path.endsWith("/sets") -> 200 to file("sets.json")
            path.substringBeforeLast('/').endsWith("/sets") ->
                JsonParser().parse(file("sets.json")).asJsonObject["sets"].asJsonArray
                    .firstOrNull { it.asJsonObject["code"].asString == id }?.let { 200 to it.toString() } ?: (404 to "")
            path.endsWith("/cards") && query == null -> 200 to JsonArray().apply {
                cards().filter { headers["set"] == null || it.asJsonObject["set"].asString == headers["set"] }.forEach { add(it) }
            }.toString()
            path.endsWith("/cards") -> 200 to JsonObject().apply { add("cards", cards()) }.toString()
            path.substringBeforeLast('/').endsWith("/cards") ->
                cards().firstOrNull { it.asJsonObject["id"].asString == id }?.let { 200 to it.toString() } ?: (404 to "")
            id in listOf("prices.json", "products.json", "exrates.json") -> 200 to file(id)
            id.substringAfterLast('.').lowercase() in listOf("png", "jpg", "jpeg", "gif", "webp") -> {
                exchange.responseHeaders.add("Content-Type", "image/png")
                exchange.sendResponseHeaders(200, placeholder.size.toLong())
                exchange.responseBody.write(placeholder)
                return
            }
            else -> 404 to ""
        }
        val bytes = answer.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    /** Runs the server on its own: prints its base URL and serves until stopped. */
    @JvmStatic
    fun main(args: Array<String>) {
        println(start())
        Thread.currentThread().join()
    }
}
