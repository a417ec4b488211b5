/*
 * Stand-in for the app's server, which can't be had here. It answers the portal requests
 * (`/asg-portal/portal/client/<code>`) in the app's envelope, from the data set under data/ and
 * the state it keeps (users and logins, shelf, read and watch records, favourites, unlocks, orders).
 * Only plaintext requests are understood, as the app sends them in debug mode.
 */
package stubserver

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/** A business failure: answered as code/msg in the envelope, with HTTP 200. */
class ApiError(val code: Int, message: String) : Exception(message)

/** One decoded request: its parameters (query and JSON body) and the `datas` header fields. */
class Call(val code: String, val params: JsonObject, val head: JsonObject, val baseUrl: String) {
    fun str(name: String): String? = params.get(name)?.takeIf { !it.isJsonNull }?.let {
        if (it.isJsonPrimitive) it.asString else it.toString()
    }?.takeIf { it.isNotEmpty() }

    fun int(name: String, default: Int = 0): Int = str(name)?.toIntOrNull() ?: default

    fun need(name: String): String = str(name) ?: throw ApiError(1, "缺少参数 $name")

    fun headStr(name: String): String? = head.get(name)?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotEmpty() }
}

class StubServer(dataDir: File = defaultDataDir()) {
    val catalog = Catalog(dataDir)
    val state = State(catalog)
    private val api = Api(catalog, state)
    private var server: HttpServer? = null

    /** Starts on [port] of the loopback address, or on a free one when it is 0; returns the port. */
    @Synchronized
    fun start(port: Int = 0): Int {
        server?.let { return it.address.port }
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        s.createContext(PREFIX) { exchange ->
            try {
                handle(exchange)
            } finally {
                exchange.close()
            }
        }
        s.createContext(MEDIA) { exchange ->
            try {
                media(exchange)
            } finally {
                exchange.close()
            }
        }
        s.executor = Executors.newFixedThreadPool(4)
        s.start()
        server = s
        return s.address.port
    }

    @Synchronized
    fun stop() {
        server?.let {
            it.stop(0)
            (it.executor as? java.util.concurrent.ExecutorService)?.shutdownNow()
        }
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        val code = exchange.requestURI.path.removePrefix(PREFIX).trim('/')
        val envelope = JsonObject()
        try {
            if (exchange.requestHeaders.getFirst("st") != null) {
                throw ApiError(1, "加密请求不受支持，请使用调试模式")
            }
            val params = JsonObject()
            exchange.requestURI.rawQuery?.split('&')?.filter { it.isNotEmpty() }?.forEach {
                val (k, v) = (it.split('=', limit = 2) + "").let { p -> p[0] to p[1] }
                params.addProperty(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"))
            }
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8).trim()
            if (body.startsWith("{")) {
                JsonParser.parseString(body).asJsonObject.entrySet().forEach { params.add(it.key, it.value) }
            }
            val datas = exchange.requestHeaders.getFirst("datas")
            val head = if (datas != null && datas.trim().startsWith("{")) JsonParser.parseString(datas).asJsonObject else JsonObject()
            val host = exchange.requestHeaders.getFirst("Host") ?: "127.0.0.1:${exchange.localAddress.port}"
            val data = api.answer(Call(code, params, head, "http://$host"))
            envelope.addProperty("code", 0)
            envelope.addProperty("msg", "success")
            envelope.add("data", data)
        } catch (e: ApiError) {
            envelope.addProperty("code", e.code)
            envelope.addProperty("msg", e.message)
        } catch (e: RuntimeException) {
            envelope.addProperty("code", 1)
            envelope.addProperty("msg", "请求有误：${e.message}")
        }
        envelope.addProperty("timestamp", System.currentTimeMillis())
        val bytes = gson.toJson(envelope).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /**
     * An episode's video, `MEDIA<bookId>/<chapterId>.mp4`: no pictures are kept, only the MP4's
     * header (ftyp and a moov holding the movie header with the episode's duration in ms).
     */
    private fun media(exchange: HttpExchange) {
        val (bookId, chapterId) = exchange.requestURI.path.removePrefix(MEDIA).removeSuffix(".mp4").split('/') + listOf("", "")
        val episode = catalog.drama(bookId)?.let { catalog.chapters(it) }?.firstOrNull { it.get("chapterId").text() == chapterId }
        if (episode == null) {
            exchange.sendResponseHeaders(404, -1)
            return
        }
        val out = java.io.ByteArrayOutputStream()
        val data = java.io.DataOutputStream(out)
        data.writeInt(20); data.writeBytes("ftypisom"); data.writeInt(0x200); data.writeBytes("isom")
        data.writeInt(8 + 108); data.writeBytes("moov")
        data.writeInt(108); data.writeBytes("mvhd")
        data.writeInt(0); data.writeInt(0); data.writeInt(0) // version 0, no flags; created, modified
        data.writeInt(1000); data.writeInt(episode.get("totalDuration")?.asInt ?: 0) // timescale (ms), duration
        data.writeInt(0x10000); data.writeShort(0x100); data.write(ByteArray(10)) // rate 1.0, volume 1.0
        intArrayOf(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000).forEach { data.writeInt(it) } // unit matrix
        data.write(ByteArray(24)); data.writeInt(2) // next track id
        val bytes = out.toByteArray()
        exchange.responseHeaders.add("Content-Type", "video/mp4")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    companion object {
        const val MEDIA = "/asg-portal/media/"
        const val PREFIX = "/asg-portal/portal/client/"
        private val gson = GsonBuilder().serializeNulls().create()

        /** The `stub.data` system property names the folder holding data/; else stubs/server. */
        fun defaultDataDir(): File = File(System.getProperty("stub.data") ?: "stubs/server", "data")
    }
}

/** Runs the stand-in on its own: `StubServerKt [port] [data folder]`, port 8080 by default. */
fun main(args: Array<String>) {
    val server = args.getOrNull(1)?.let { StubServer(File(it)) } ?: StubServer()
    val port = server.start(args.getOrNull(0)?.toInt() ?: 8080)
    println("Stand-in server on http://127.0.0.1:$port${StubServer.PREFIX}<code>")
}

internal fun JsonElement?.text(): String? = this?.takeIf { it.isJsonPrimitive }?.asString
