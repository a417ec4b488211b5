/*
 * Data set and state of the stand-in server (see StubServer.kt). The JSON files under data/ use the
 * field names of the app's beans; the state lives in memory while the server runs.
 */
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.util.UUID

class Catalog(private val dir: File) {
    private fun read(name: String): JsonElement =
        File(dir, name).reader(Charsets.UTF_8).use { JsonParser.parseReader(it) }

    private fun list(name: String): List<JsonObject> = read(name).asJsonArray.map { it.asJsonObject }

    val books = list("books.json")
    /** Short stories (shortTag 1), read one after another in their collection; search and a store column find them. */
    val stories = list("stories.json")
    val dramas = list("dramas.json")
    val channels = list("channels.json")
    val categories = list("categories.json")
    val users = list("users.json")
    val orders = list("orders.json")
    val operations = list("operations.json")
    val recharge = read("recharge.json").asJsonObject
    val config = read("config.json").asJsonObject

    fun book(id: String?): JsonObject? = (books + stories).firstOrNull { it.text("bookId") == id }
    fun drama(id: String?): JsonObject? = dramas.firstOrNull { it.text("bookId") == id }
    fun chapters(item: JsonObject): List<JsonObject> =
        (item.getAsJsonArray("chapters") ?: item.getAsJsonArray("episodes") ?: JsonArray()).map { it.asJsonObject }

    /** A book or drama without its chapter list, as lists and cards show it. */
    fun summary(item: JsonObject): JsonObject = item.deepCopy().apply {
        remove("chapters")
        remove("episodes")
        addProperty("totalChapterNum", chapters(item).size)
        val readers = item.int("readNum")
        if (!has("readUv")) addProperty("readUv", if (readers >= 10000) String.format(java.util.Locale.ROOT, "%.1f万人在读", readers / 10000.0) else "${readers}人在读")
    }

    /** Operations (dialogs, banners, overlays) placed in [slot], in data order. */
    fun operations(slot: String): List<JsonObject> = operations.filter { it.text("slot") == slot }
}

/** One user's account and everything the server remembers for it. */
class Account(val user: JsonObject) {
    val userId: String get() = user.text("userId")!!
    val shelf = LinkedHashMap<String, Long>()          // bookId -> time added
    val reads = LinkedHashMap<String, JsonObject>()    // bookId -> {chapterId, time}
    val watches = LinkedHashMap<String, JsonObject>()  // drama bookId -> {chapterId, index, time}
    val favourites = LinkedHashMap<String, Long>()     // drama bookId -> time added
    val unlocked = HashSet<String>()                   // "bookId/chapterId"
    val autoUnlock = HashMap<String, Boolean>()        // drama bookId -> its next episodes unlock with coins (2303 auWatch)
    val orders = ArrayList<JsonObject>()
    val pushOff = HashSet<String>()                    // push switch types turned off
    val coupons = HashSet<String>()                    // operation coupons received: "operateId_activityId"
    val notices = HashSet<String>()                    // top notifications (1030) sent: operation ids
    var cardsFlipped = 0                               // VIP card draw: cards flipped, one a day
    var cardDay: String? = null                        // the day the last card was flipped
    var cardsWon = 0                                   // coins the flipped cards gave

    val isGuest: Boolean get() = user.text("phone").isNullOrEmpty()
    /** Membership runs through svipEndDate (yyyy-MM-dd). */
    val isVip: Boolean get() = (user.text("svipEndDate") ?: "") >= java.time.LocalDate.now().toString()

    fun coins(): Int = (user.text("amount")?.toIntOrNull() ?: 0) + (user.text("award")?.toIntOrNull() ?: 0)

    /** Takes [price] coins, bonus coins first; false when the balance is short. */
    fun pay(price: Int): Boolean {
        if (coins() < price) return false
        val award = user.text("award")?.toIntOrNull() ?: 0
        val fromAward = minOf(award, price)
        user.addProperty("award", award - fromAward)
        user.addProperty("amount", (user.text("amount")?.toIntOrNull() ?: 0) - (price - fromAward))
        return true
    }

    /** The user as UserInfo reads it. */
    fun info(): JsonObject = user.deepCopy().apply {
        addProperty("vipStatus", if (isVip) 1 else 0)
    }
}

class State(private val catalog: Catalog) {
    private val accounts = LinkedHashMap<String, Account>()
    private val devices = HashMap<String, String>()   // utdid -> userId
    private val tokens = HashMap<String, String>()    // token -> userId
    private val verCodes = HashMap<String, String>()  // phone -> code sent
    private var nextUserId = 100001
    private val random = java.util.Random()

    init {
        catalog.users.forEach { u ->
            val account = Account(u.deepCopy().apply { remove("orders") })
            accounts[account.userId] = account
            catalog.orders.filter { it.text("userId") == account.userId }.forEach { account.orders.add(it.deepCopy()) }
        }
    }

    private fun device(call: Call) = call.headStr("utdid") ?: call.headStr("utdidTmp") ?: call.headStr("nchid") ?: "default"

    @Synchronized
    fun account(userId: String): Account? = accounts[userId]

    /** The caller: by token, then user id, then device; a new device gets a guest account. */
    @Synchronized
    fun caller(call: Call): Account {
        call.headStr("token")?.let { tokens[it] }?.let { accounts[it] }?.let { return it }
        val device = device(call)
        devices[device]?.let { accounts[it] }?.let { return it }
        call.headStr("userId")?.let { accounts[it] }?.takeIf { it.isGuest }?.let {
            devices[device] = it.userId
            return it
        }
        val user = JsonObject().apply {
            addProperty("userId", nextUserId++)
            addProperty("name", "游客${get("userId").asString}")
            addProperty("avatar", "")
            addProperty("sex", call.headStr("sex")?.toIntOrNull() ?: 0)
            addProperty("amount", 0)
            addProperty("award", catalog.config.text("newUserAward")?.toIntOrNull() ?: 0)
        }
        val account = Account(user)
        catalog.config.getAsJsonArray("defaultShelf")?.forEach { account.shelf[it.asString] = System.currentTimeMillis() }
        accounts[account.userId] = account
        devices[device] = account.userId
        return account
    }

    @Synchronized
    fun tokenOf(account: Account): String =
        tokens.entries.firstOrNull { it.value == account.userId }?.key
            ?: UUID.randomUUID().toString().replace("-", "").also { tokens[it] = account.userId }

    @Synchronized
    fun sendCode(phone: String): String = (100000 + random.nextInt(900000)).toString().also {
        verCodes[phone] = it
        println("stub server: code $it for $phone")
    }

    /**
     * Logs the device in as the account of [phone], made on first login; the guest's shelf and
     * records move to it.
     */
    @Synchronized
    fun login(call: Call, phone: String, code: String): Account {
        if (verCodes[phone] != code) throw ApiError(1, "验证码错误")
        val guest = caller(call)
        val account = accounts.values.firstOrNull { it.user.text("phone") == phone } ?: Account(JsonObject().apply {
            addProperty("userId", nextUserId++)
            addProperty("name", "用户" + phone.takeLast(4))
            addProperty("avatar", "")
            addProperty("phone", phone)
            addProperty("sex", guest.user.text("sex")?.toIntOrNull() ?: 0)
            addProperty("amount", 0)
            addProperty("award", 0)
        }).also { accounts[it.userId] = it }
        if (guest !== account && guest.isGuest) {
            guest.shelf.forEach { (k, v) -> account.shelf.putIfAbsent(k, v) }
            guest.reads.forEach { (k, v) -> account.reads.putIfAbsent(k, v) }
            guest.watches.forEach { (k, v) -> account.watches.putIfAbsent(k, v) }
            guest.favourites.forEach { (k, v) -> account.favourites.putIfAbsent(k, v) }
            account.unlocked.addAll(guest.unlocked)
        }
        verCodes.remove(phone)
        call.headStr("token")?.let { tokens.remove(it) }
        devices[device(call)] = account.userId
        return account
    }

    /** Logs the device out: it goes back to a fresh guest account. */
    @Synchronized
    fun logout(call: Call) {
        val account = caller(call)
        tokens.entries.removeIf { it.value == account.userId }
        devices.remove(device(call))
    }
}

internal fun JsonObject.text(name: String): String? = get(name).text()
internal fun JsonObject.int(name: String): Int = text(name)?.toIntOrNull() ?: 0
