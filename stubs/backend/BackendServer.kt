// Stands in for the app's backend (the server behind hcbAppBaseUrl), which can't be had: a small
// loopback HTTP server that answers every /app/v1 path the app calls, in the form {code, msg, data}.
package backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Collections
import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import javax.imageio.ImageIO
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Users, codes, tokens, trucks, comments and click reports live in memory for the server's life;
 * limits, ads and shortcuts come from backend-data.json. Tests drive it through start/stop and the
 * hooks verifyCode, makeVip, offerUpdate and reports.
 */
class BackendServer private constructor(private val server: HttpServer, dataFile: File) {
    val url = "http://127.0.0.1:${server.address.port}"

    private class User(val uid: Int, val phone: String) {
        var vipEndTime = 0L
        var truck: JsonObject? = null
    }

    private class Req(val body: JsonObject, val user: User?, val token: String)

    private val gson = Gson()
    private val random = SecureRandom()
    private val data = JsonParser.parseString(dataFile.readText().replace("{base}", url)).asJsonObject
    private val limits = data["limits"].asJsonArray.map { limit ->
        data["limitDefaults"].deepCopy().asJsonObject.also { merged ->
            limit.asJsonObject.entrySet().forEach { (k, v) -> merged.add(k, v) }
        }
    }
    private val nextUid = AtomicInteger(10001)
    private val codes = ConcurrentHashMap<String, String>()
    private val users = ConcurrentHashMap<String, User>()
    private val tokens = ConcurrentHashMap<String, User>()
    private val comments = ConcurrentHashMap<Int, MutableList<JsonObject>>().apply {
        data["comments"].asJsonObject.entrySet().forEach { (id, list) ->
            put(id.toInt(), Collections.synchronizedList(list.asJsonArray.map { it.asJsonObject }.toMutableList()))
        }
    }
    private val reportList = Collections.synchronizedList(ArrayList<JsonObject>())
    @Volatile private var update: JsonObject? = null
    @Volatile private var apk = ByteArray(0)
    /** What every /img/ path (the data file's ad images and shortcut icons) serves: a small PNG. */
    private val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()

    /** Click logs posted to /app/v1/report/point, oldest first. */
    val reports: List<JsonObject> get() = synchronized(reportList) { reportList.toList() }

    /** The SMS code last issued for this phone and type, as the stand-in's way of sending it. */
    fun verifyCode(phone: String, type: String = "login"): String? = codes["$phone/$type"]

    /** VIP is bought, never granted by the server itself: only a test's own call makes a user VIP. */
    fun makeVip(phone: String, until: Long = System.currentTimeMillis() + 365L * 24 * 3600 * 1000) {
        userOf(phone).vipEndTime = until
    }

    /** Offers a newer app version at /app/v1/update, with apk served at its updateUrl. */
    fun offerUpdate(versionCode: Int, versionName: String, isForce: Boolean = false,
                    apk: ByteArray = ByteArray(256 * 1024) { (it % 251).toByte() }) {
        this.apk = apk
        update = updateBean(versionCode, "发现新版本", "修复已知问题，提升使用体验", versionName,
            "$url/app/v1/download/hcb-$versionName.apk", if (isForce) 1 else 0)
    }

    fun stop() {
        server.stop(0)
        (server.executor as ExecutorService).shutdown()
    }

    private val routes: Map<String, (Req) -> JsonObject> = mapOf(
        "/app/v1/verifyCode" to { r ->
            val phone = r.body.str("phone")
            val type = r.body.str("type")
            if (!phone.matches(Regex("1\\d{10}")) || type.isEmpty()) fail(1, "请输入正确的手机号")
            else {
                val code = "%04d".format(random.nextInt(10000))
                codes["$phone/$type"] = code
                println("[backend] verify code for $phone ($type): $code")
                ok(null)
            }
        },
        "/app/v1/login" to { r ->
            val phone = r.body.str("phone")
            val code = r.body.str("code")
            if (code.isEmpty() || codes["$phone/login"] != code) fail(1, "验证码错误")
            else {
                codes.remove("$phone/login")
                val token = UUID.randomUUID().toString().replace("-", "")
                val user = userOf(phone)
                tokens[token] = user
                ok(userData(user, token))
            }
        },
        "/app/v1/relogin" to { r -> authed(r) { ok(userData(it, r.token)) } },
        "/app/v1/info" to { r -> authed(r) { ok(userData(it, r.token)) } },
        "/app/v1/logout" to { r -> authed(r) { tokens.remove(r.token); ok(null) } },
        "/app/v1/car" to { r -> authed(r) { ok(it.truck) } },
        "/app/v1/saveCar" to { r -> authed(r) { it.truck = r.body; ok(null) } },
        "/app/v1/config/limit" to { ok(data["limitConfig"]) },
        "/app/v1/demoLimits" to {
            val center = data["demoCenter"].asJsonObject
            val near = near(center.num("lat"), center.num("lng"), 10000.0)
            ok(mapOf("lat" to center.num("lat"), "lng" to center.num("lng"), "data" to encode(near)))
        },
        "/app/v1/roundLimits" to { r ->
            authed(r) { user ->
                if (!isVip(user)) fail(3, "开通会员后可查询实时限行")
                else {
                    val found = near(r.body.num("lat"), r.body.num("lng"), r.body.num("rad")).filter { appliesTo(it, r.body) }
                    // An empty answer is how the app learns that nothing limits this truck here.
                    ok(if (found.isEmpty()) "" else encode(found))
                }
            }
        },
        "/app/v1/shortcuts" to { r -> ok(data["shortcuts"].asJsonObject[firstInt(r.body).toString()] ?: JsonArray()) },
        "/app/v1/limit/comments" to { r ->
            val ids = r.body["ids"]?.asJsonArray?.map { it.asInt } ?: emptyList()
            ok(ids.flatMap { id -> comments[id]?.let { synchronized(it) { it.toList() } } ?: emptyList() }
                .sortedByDescending { it.str("createTime") })
        },
        "/app/v1/limit/addComments" to { r ->
            authed(r) { user ->
                val lat = r.body.num("lat")
                val lng = r.body.num("lng")
                val limit = near(lat, lng, r.body.num("rad")).minByOrNull { distance(lat, lng, it.num("lat"), it.num("lon")) }
                if (limit == null) fail(1, "附近没有限行")
                else {
                    val comment = JsonObject().apply {
                        addProperty("content", r.body.str("content"))
                        addProperty("createTime", SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date()))
                        addProperty("headimg", "")
                        addProperty("nickname", nameOf(user))
                        add("pics", r.body["pics"] ?: JsonArray())
                        addProperty("uid", user.uid.toString())
                    }
                    comments.getOrPut(limit.num("id").toInt()) { Collections.synchronizedList(ArrayList()) }.add(comment)
                    ok(null)
                }
            }
        },
        "/app/v1/limit/violateVehicles" to { r -> ok(data["violations"].asJsonObject[firstInt(r.body).toString()] ?: JsonArray()) },
        "/app/v1/advertises" to { r ->
            val ads = data["advertises"].asJsonObject
            ok(JsonObject().apply { r.body["keys"]?.asJsonArray?.forEach { add(it.asString, ads[it.asString] ?: JsonArray()) } })
        },
        "/app/v1/report/point" to { r -> reportList.add(r.body); ok(null) },
        "/app/v1/update" to { ok(update ?: updateBean(0, "", "", "", "", 0)) },
    )

    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.path
            val apkPath = update?.str("updateUrl")?.removePrefix(url)
            if (ex.requestMethod == "GET" && path == apkPath) return send(ex, 200, "application/vnd.android.package-archive", apk)
            if (ex.requestMethod == "GET" && path.startsWith("/img/")) return send(ex, 200, "image/png", png)
            val route = routes[path]
            if (route == null || ex.requestMethod != "POST") return send(ex, 404, "text/plain", "no such endpoint: $path".toByteArray())
            val answer = try {
                val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
                val token = ex.requestHeaders.getFirst("token") ?: ""
                route(Req(if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject, tokens[token], token))
            } catch (e: RuntimeException) {
                return send(ex, 400, "text/plain", "bad request: $e".toByteArray())
            }
            send(ex, 200, "application/json;charset=UTF-8", gson.toJson(answer).toByteArray(Charsets.UTF_8))
        } finally {
            ex.close()
        }
    }

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.write(bytes)
    }

    private fun ok(data: Any?) = JsonObject().apply {
        addProperty("code", 0)
        addProperty("msg", "ok")
        add("data", gson.toJsonTree(data))
    }

    private fun fail(code: Int, msg: String) = JsonObject().apply {
        addProperty("code", code)
        addProperty("msg", msg)
    }

    private fun authed(r: Req, block: (User) -> JsonObject) = r.user?.let(block) ?: fail(2, "登录已失效，请重新登录")

    private fun userOf(phone: String) = users.getOrPut(phone) { User(nextUid.getAndIncrement(), phone) }

    private fun isVip(user: User) = user.vipEndTime > System.currentTimeMillis()

    private fun nameOf(user: User) = "卡友" + user.phone.takeLast(4)

    private fun userData(user: User, token: String) = mapOf(
        "isVip" to if (isVip(user)) 1 else 0, "vipEndTime" to user.vipEndTime, "uid" to user.uid,
        "token" to token, "avatar" to "", "name" to nameOf(user)
    )

    private fun updateBean(versionCode: Int, title: String, content: String, versionName: String, updateUrl: String, isForce: Int) =
        JsonObject().apply {
            addProperty("versionCode", versionCode)
            addProperty("title", title)
            addProperty("content", content)
            addProperty("versionName", versionName)
            addProperty("updateUrl", updateUrl)
            addProperty("imgUrl", "")
            addProperty("isForce", isForce)
        }

    /** Limits whose centre lies within rad metres, with their comment counts as stored now. */
    private fun near(lat: Double, lng: Double, rad: Double) = limits
        .filter { distance(lat, lng, it.num("lat"), it.num("lon")) <= rad }
        .map { limit -> limit.deepCopy().apply { addProperty("pinglun", comments[num("id").toInt()]?.size ?: 0) } }

    /** Whether a limit holds for the truck of a LimitRequest (plate, weight, width, height, emission, fuel). */
    private fun appliesTo(limit: JsonObject, truck: JsonObject): Boolean =
        (limit.num("localType") != 2.0 || truck.str("plateProvince") + truck.str("plateCity") != limit.str("carSheng") + limit.str("carLetter")) &&
            (limit.num("weight") >= 100 || truck.num("weight") > limit.num("weight")) &&
            (limit.num("width") >= 99 || truck.num("width") >= limit.num("width")) &&
            (limit.num("height") >= 99 || truck.num("height") >= limit.num("height")) &&
            (limit.num("guoBiao") == 0.0 || truck.num("emission") < limit.num("guoBiao")) &&
            truck.num("fuelType").toInt().toString() !in limit.str("fuelType").split(";")

    /**
     * The limit list the way the hcb_core stand-in decodes it: Base64 of the JSON text. Non-ASCII
     * characters go as JSON unicode escapes, so the text reads the same in any platform charset.
     */
    private fun encode(list: List<JsonObject>): String {
        val json = buildString { gson.toJson(list).forEach { if (it.code < 128) append(it) else append("\\u%04x".format(it.code)) } }
        return Base64.getEncoder().encodeToString(json.toByteArray(Charsets.US_ASCII))
    }

    private fun distance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val rad = Math.PI / 180
        val a = sin((lat2 - lat1) * rad / 2).pow(2) + cos(lat1 * rad) * cos(lat2 * rad) * sin((lng2 - lng1) * rad / 2).pow(2)
        return 2 * 6371000 * asin(sqrt(a))
    }

    private fun JsonObject.str(key: String): String = get(key)?.takeIf { it.isJsonPrimitive }?.asString ?: ""

    private fun JsonObject.num(key: String): Double = get(key)?.takeIf { it.isJsonPrimitive }?.asDouble ?: 0.0

    /** The one number a request carries (ShortcutsRequest, LimitViolationHistoryRequest), whatever its field's name. */
    private fun firstInt(body: JsonObject): Int =
        body.entrySet().map { it.value }.firstOrNull { it.isJsonPrimitive && it.asJsonPrimitive.isNumber }?.asInt ?: 0

    companion object {
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0, dataFile: File = File("stubs/backend/backend-data.json")): BackendServer {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
            http.executor = Executors.newCachedThreadPool()
            return BackendServer(http, dataFile).also { backend ->
                http.createContext("/") { backend.handle(it) }
                http.start()
            }
        }

        /** Arguments: port (0 picks a free one) and, optionally, the data file. Prints the base URL. */
        @JvmStatic
        fun main(args: Array<String>) {
            val backend = start(args.getOrNull(0)?.toInt() ?: 0, File(args.getOrNull(1) ?: "stubs/backend/backend-data.json"))
            println(backend.url)
        }
    }
}
