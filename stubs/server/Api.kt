/*
 * The answers of the stand-in server (see StubServer.kt), one per request code. Field names are
 * those of the beans the app parses each answer into.
 */
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class Api(private val catalog: Catalog, private val state: State) {

    fun answer(call: Call): JsonElement {
        val me = state.caller(call)
        synchronized(me) {
            return when (call.code) {
                "1001" -> init(call, me)
                "1002" -> login(call)
                "1005" -> me.info().apply { vipLotteryAward(me)?.let { add("vipLotteryAward", it) } }
                "1409" -> flipLotteryCard(me)
                "1007" -> verCode(call)
                "1008" -> logout(call)
                "1704" -> freeRead(me)
                "1023" -> obj("pushSwitchInfoList" to pushSwitches(me))
                "1024" -> setPushSwitch(call, me)
                "1406" -> receiveCoupon(call, me)
                "1020" -> config(me)
                "1030" -> opera1030(call, me)
                "1101" -> shelf(call, me)
                "1102" -> shelfChange(call, me)
                "1103", "1119" -> storeChannel(call, me)
                "1117" -> vipChannel(call, me)
                "1118" -> storeChannel(call, me, all = true)
                "1120" -> bookFilter(call, me)
                "1106" -> columnList(call)
                "1107" -> readRecords(call, me)
                "1115" -> deleteReadRecords(call, me)
                "1122" -> tagRank(call)
                "1108" -> categoryMain(call, me)
                "1109" -> categoryDetail(call)
                "1152" -> watchRecords(call, me)
                "1153" -> videoShelf(call, me)
                "1154" -> videoShelfChange(call, me)
                "1502" -> if (call.str("bookId") == null && call.str("actionType") != null) taskReport(call) else chapter(call, me)
                "2301", "2318" -> videoEnter(call, me)
                "1304" -> videoDetail(call, me)
                // the play page's ads: their slots in the data are named for the player
                "2703" -> obj(*listOf("mainPageDrawAdvertConf", "drawAdvertConf", "bottomAdvertOperate")
                    .map { it to operation(if (it == "mainPageDrawAdvertConf") it else "player" + it.replaceFirstChar(Char::uppercase), me, call.str("bookId")) }.toTypedArray())
                "1522" -> catalog.config.getAsJsonObject("rules").get(call.str("type") ?: "1") ?: throw ApiError(1, "规则不存在")
                "1301" -> bookOpen(call, me)
                "1312" -> catalogOf(call, me)
                // 1306: the chapter the reader opened, which is where the user is in the book (a read record); it is
                // unchanged; its words and the book's words up to its end; no end-of-chapter items
                "1306" -> obj("bookId" to call.str("bookId"), "currentChatperId" to call.str("chapterId"), "diff" to 0).apply {
                    val chapters = catalog.book(call.str("bookId"))?.let { catalog.chapters(it) }.orEmpty()
                    val i = chapters.indexOfFirst { it.text("chapterId") == call.str("chapterId") }
                    if (i >= 0) {
                        recordRead(me, call.need("bookId"), chapters[i].text("chapterId"))
                        addProperty("wordNum", chapters[i].text("content")?.length ?: 0)
                        addProperty("totalSize", chapters.take(i + 1).sumOf { it.text("content")?.length ?: 0 })
                    }
                }
                "1316" -> obj("bookId" to call.str("bookId"), "onTheShelf" to if (call.str("bookId") in me.shelf) 1 else 0)
                "2302" -> playReport(call, me)
                "2303" -> videoLoad(call, me)
                "1401" -> rechargeData(me).apply { add("recgPagePopOperate", operation("recgPagePopOperate", me)) }
                "1404" -> vipRecharge(call, me)
                "1534" -> cancelWaitOrder(me)
                "1405" -> couponList(call)
                "1402" -> createOrder(call, me)
                "1528" -> queryOrder(call, me)
                "1010" -> obj("orderList" to array(me.orders.reversed()))
                "1201" -> searchHome(me)
                "1202" -> associate(me, call.need("keyWord"))
                "1203" -> searchResult(call, me)
                else -> throw ApiError(1, "未支持的请求 ${call.code}")
            }
        }
    }

    // ==================== user ====================

    private fun init(call: Call, me: Account): JsonElement {
        val sex = call.int("sex")
        if (sex > 0) me.user.addProperty("sex", sex)
        return obj(
            // The reading-preference guide, where the settings turn it on, shows until a
            // preference (sex) is known.
            "showGuide" to (if (catalog.config.int("readPreferGuide") == 1 && me.user.int("sex") == 0) 1 else 0),
            "userInfo" to me.info(),
            "token" to state.tokenOf(me),
            "configInfo" to catalog.config.getAsJsonObject("configInfo"),
        )
    }

    private fun phone(call: Call) = call.str("phone") ?: call.str("phoneNum") ?: call.str("mobile") ?: throw ApiError(1, "请输入手机号")

    private fun verCode(call: Call): JsonElement {
        val phone = phone(call)
        if (!Regex("1\\d{10}").matches(phone)) throw ApiError(1, "手机号格式不正确")
        state.sendCode(phone)
        return obj("phone" to phone, "result" to 1, "seconds" to 60, "msg" to "验证码已发送", "verifyCodeRegex" to "\\d{6}")
    }

    private fun login(call: Call): JsonElement {
        val phone = phone(call)
        val code = call.str("code") ?: call.str("verCode") ?: call.str("verifyCode") ?: call.str("smsCode") ?: throw ApiError(1, "请输入验证码")
        val account = state.login(call, phone, code)
        return account.info().apply {
            addProperty("token", state.tokenOf(account))
            add("userInfo", account.info())
        }
    }

    private fun logout(call: Call): JsonElement {
        state.logout(call)
        val guest = state.caller(call)
        return obj("result" to 1, "status" to 1, "userInfo" to guest.info(), "token" to state.tokenOf(guest))
    }

    /**
     * The VIP card draw (recharge.json lotteryCard): a VIP flips one card a day, day 1 to 7; a
     * card is 2 once flipped, 1 when it is today's, else 0.
     */
    private fun vipLotteryAward(me: Account): JsonObject? {
        if (!me.isVip) return null
        val card = catalog.recharge.getAsJsonObject("lotteryCard")
        val rewards = card.getAsJsonArray("rewards")
        val canFlip = me.cardDay != day(System.currentTimeMillis())
        return obj(
            "title" to card.text("title"),
            "subTitle" to card.text("subTitle"),
            "deM" to me.cardsWon,
            "sel" to minOf(me.cardsFlipped, rewards.size() - 1),
            "cardInfos" to array((0 until rewards.size()).map { i ->
                obj("cardPos" to i, "status" to when {
                    i < me.cardsFlipped -> 2
                    i == me.cardsFlipped && canFlip -> 1
                    else -> 0
                })
            }),
        )
    }

    /** 1409: flips today's card; its coins go to the bonus balance. */
    private fun flipLotteryCard(me: Account): JsonObject {
        val rewards = catalog.recharge.getAsJsonObject("lotteryCard").getAsJsonArray("rewards")
        if (!me.isVip) throw ApiError(1, "开通会员后才能翻卡")
        if (me.cardsFlipped >= rewards.size() || me.cardDay == day(System.currentTimeMillis())) throw ApiError(1, "今天已经翻过卡了")
        val reward = rewards[me.cardsFlipped].asInt
        me.cardsFlipped++
        me.cardDay = day(System.currentTimeMillis())
        me.cardsWon += reward
        me.user.addProperty("award", me.user.int("award") + reward)
        return obj("reM" to reward, "deM" to me.cardsWon)
    }

    /** 1023: the push switches of the settings, each on unless this user turned it off. */
    private fun pushSwitches(me: Account) = array(catalog.config.getAsJsonArray("pushSwitches").map {
        it.asJsonObject.deepCopy().apply { addProperty("status", if (text("messageType") in me.pushOff) 0 else 1) }
    })

    /** 1024: turns one push switch on (status 1) or off; code 0 once done. */
    private fun setPushSwitch(call: Call, me: Account): JsonElement {
        val type = call.need("messageType")
        if (catalog.config.getAsJsonArray("pushSwitches").none { it.asJsonObject.text("messageType") == type }) {
            throw ApiError(1, "未知的推送类型")
        }
        if (call.int("status") == 1) me.pushOff.remove(type) else me.pushOff.add(type)
        return obj("code" to 0)
    }

    /** 1406: receives an operation's coupon once per user; code 1 and the recharge gears it applies to, code 0 after that. */
    private fun receiveCoupon(call: Call, me: Account): JsonElement {
        val id = call.need("operateId") + "_" + (call.str("activityId") ?: "")
        return if (me.coupons.add(id)) obj("code" to 1, "rcgGearVoList" to catalog.recharge.getAsJsonArray("gears"))
        else obj("code" to 0, "rcgGearVoList" to JsonArray())
    }

    /** 1704: the free reading time page: its texts and buttons, and recommended books by rank. */
    private fun freeRead(me: Account) = obj(
        "title" to "免费阅读时长",
        "subTitle" to "看视频可延长免费阅读时长",
        "rechargeButtonText" to "开通会员",
        "rechargeButtonAction" to "dz://com.dz.reader?action=open_vip",
        "advertButtonText" to "看视频续时长",
        "homePageOverlay" to operation("freeTimeOverlay", me),
        "recommendBookVoList" to array(listOf("hot" to "热门", "new" to "新书", "score" to "高分").map { (rank, title) ->
            obj("title" to title, "rankId" to rank, "bookList" to array(sortBooks(catalog.books, rank).map { catalog.summary(it) }))
        }),
    )

    // ==================== operations and config ====================

    /** The first operation of [slot] meant for this user (and book, where the operation names one). */
    private fun operation(slot: String, me: Account, bookId: String? = null): JsonElement {
        val op = catalog.operations(slot).firstOrNull { op ->
            when (op.text("audience")) {
                "guest" -> me.isGuest
                "login" -> !me.isGuest
                "vip" -> me.isVip
                "nonVip" -> !me.isVip
                else -> true
            } && (op.text("bookId") == null || op.text("bookId") == bookId)
        } ?: return JsonNull.INSTANCE
        return op.deepCopy().apply {
            remove("slot")
            remove("audience")
        }
    }

    /** The push guide operation, for a device whose notifications are off (`push` 2 in the request's header). */
    private fun pushGuide(call: Call, me: Account): JsonElement =
        if (call.headStr("push") == "2") operation("pushConfOpera", me) else JsonNull.INSTANCE

    private fun config(me: Account) = obj(
        "firstStartConf" to catalog.config.get("firstStartConf"),
        "exitAppConf" to catalog.config.get("exitAppConf"),
        "loginGuideVo" to operation("loginGuideVo", me),
    )

    private fun opera1030(call: Call, me: Account): JsonElement {
        val bookId = call.str("bookId")
        val data = JsonObject()
        for (slot in listOf("topNotificationOpera", "bottomAdvertOperate", "failPopOpera", "drawAdvertConf",
            "homePageOverlay", "exitReaderPop", "topSearchIcon")) {
            data.add(slot, operation(slot, me, bookId))
        }
        // the top notification comes once per user, so that a closed card stays closed
        (data.get("topNotificationOpera") as? JsonObject)?.let { if (!me.notices.add(it.text("id") ?: "")) data.add("topNotificationOpera", JsonNull.INSTANCE) }
        data.addProperty("vipInDate", if (me.isVip) 1 else 0)
        data.addProperty("hitRules", if (data.entrySet().any { !it.value.isJsonNull && it.value.isJsonObject }) 1 else 0)
        data.addProperty("hasRedDot", if (me.isGuest) 1 else 0)
        data.addProperty("isBookCityRedHot", if (me.isGuest) 1 else 0)
        data.add("mineIconBubble", operation("mineIconBubble", me))
        data.add("bubbleGuildWords", catalog.config.get("bubbleGuildWords"))
        data.add("userReadRecordVo", latestRecord(me))
        data.add("operating", bookCard(me))
        return data
    }

    /** The home popup's book card (operation "operating"): the book the user last read, to read on; none before any reading. */
    private fun bookCard(me: Account): JsonElement {
        val last = me.reads.entries.lastOrNull() ?: return JsonNull.INSTANCE
        val book = catalog.book(last.key) ?: return JsonNull.INSTANCE
        val op = operation("operating", me) as? JsonObject ?: return JsonNull.INSTANCE
        op.addProperty("text1", book.text("bookName"))
        op.addProperty("image", book.text("coverWap"))
        op.addProperty("action", "dz://com.dz.reader?action=reader&bookId=${last.key}&chapterId=${last.value.text("chapterId")}")
        op.getAsJsonObject("actTypeVo12")?.apply {
            book.getAsJsonArray("tags")?.take(3)?.forEachIndexed { i, tag -> add("label${i + 1}", tag) }
        }
        return op
    }

    /** The book or drama the user was last in, for the keep-reading bar. */
    private fun latestRecord(me: Account): JsonElement {
        val recs = me.reads.map { Triple(it.key, it.value, 1) } + me.watches.map { Triple(it.key, it.value, 2) }
        val last = recs.maxByOrNull { it.second.get("time").asLong } ?: return JsonNull.INSTANCE
        val item = (if (last.third == 1) catalog.book(last.first) else catalog.drama(last.first)) ?: return JsonNull.INSTANCE
        val chapter = catalog.chapters(item).firstOrNull { it.text("chapterId") == last.second.text("chapterId") }
        return catalog.summary(item).apply {
            addProperty("type", last.third)
            addProperty("chapterId", chapter?.text("chapterId"))
            addProperty("chapterName", chapter?.text("chapterName"))
            addProperty("chapterIndex", catalog.chapters(item).indexOf(chapter))
            add("lastReadTime", last.second.get("time"))
        }
    }

    private fun taskReport(call: Call) = obj("actionType" to call.str("actionType"), "result" to 1)

    // ==================== shelf and records ====================

    private fun recordRead(me: Account, bookId: String, chapterId: String?, time: Long = System.currentTimeMillis()) {
        me.reads.remove(bookId)
        me.reads[bookId] = obj("chapterId" to chapterId, "time" to time)
    }

    /** A shelf entry as ShelfBookInfo reads it: the book, where the user is in it, and when. */
    private fun shelfBook(me: Account, bookId: String): JsonObject? {
        val book = catalog.book(bookId) ?: return null
        val chapters = catalog.chapters(book)
        val read = me.reads[bookId]
        val chapter = chapters.firstOrNull { it.text("chapterId") == read?.text("chapterId") }
        return catalog.summary(book).apply {
            addProperty("chapterId", (chapter ?: chapters.firstOrNull())?.text("chapterId"))
            addProperty("chapterName", (chapter ?: chapters.firstOrNull())?.text("chapterName"))
            addProperty("chapterIndex", if (chapter == null) 0 else chapters.indexOf(chapter))
            addProperty("readProgress", if (chapter == null) 0 else (chapters.indexOf(chapter) + 1) * 100 / chapters.size)
            addProperty("readPercent", get("readProgress").asString)
            addProperty("addTime", me.shelf[bookId])
            addProperty("lastReadTime", read?.get("time")?.asLong)
        }
    }

    /** The shelf, last read or added first. */
    private fun shelfIds(me: Account): List<String> =
        me.shelf.keys.sortedByDescending { maxOf(me.shelf[it] ?: 0L, me.reads[it]?.get("time")?.asLong ?: 0L) }

    private fun shelfPage(me: Account, from: Int, count: Int): JsonObject {
        val ids = shelfIds(me)
        val page = ids.drop(from).take(count)
        return obj(
            "bookshelfBooks" to array(page.mapNotNull { shelfBook(me, it) }),
            "hasMore" to (if (from + page.size < ids.size) 1 else 0),
            "pageFlag" to (from + page.size).toString(),
            "limitNum" to catalog.config.int("shelfLimit"),
            "bannerList" to array(catalog.operations("shelfBanner").map { it.deepCopy().apply { remove("slot") } }),
            "tabList" to tabList(),
        )
    }

    /** The shelf's and the records page's tabs: books, and dramas ("video") when the catalogue has any. */
    private fun tabList() = array(listOfNotNull("book", "video".takeIf { catalog.dramas.isNotEmpty() }).map { com.google.gson.JsonPrimitive(it) })

    private fun uploadedBooks(call: Call): List<JsonObject> =
        call.params.get("bookIdInfos")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject } ?: emptyList()

    private fun shelf(call: Call, me: Account): JsonElement {
        // Read records kept on the device before they were synced join the shelf and the records.
        uploadedBooks(call).forEach { b ->
            val bookId = b.text("bookId") ?: return@forEach
            if (catalog.book(bookId) == null) return@forEach
            me.shelf.putIfAbsent(bookId, System.currentTimeMillis())
            if (!me.reads.containsKey(bookId)) recordRead(me, bookId, b.text("chapterId"), b.text("readDate")?.toLongOrNull() ?: System.currentTimeMillis())
        }
        return shelfPage(me, call.str("pageFlag")?.toIntOrNull() ?: 0, catalog.config.int("shelfPageSize"))
    }

    private fun shelfChange(call: Call, me: Account): JsonElement {
        val books = uploadedBooks(call).mapNotNull { it.text("bookId") }.filter { catalog.book(it) != null }
        if (call.int("type", 1) == 1) {
            if (me.shelf.size + books.count { it !in me.shelf } > catalog.config.int("shelfLimit")) throw ApiError(1, "书架已满")
            books.forEach { me.shelf[it] = System.currentTimeMillis() }
            return obj("bookshelfBooks" to array(books.mapNotNull { shelfBook(me, it) }), "hasMore" to 0)
        }
        books.forEach { me.shelf.remove(it) }
        // replaceType 0: the books the device now shows, those left and those that refill the page
        // in place of the deleted; none when the shelf is empty.
        val left = call.int("bookshelfLeaveNum", me.shelf.size)
        return shelfPage(me, 0, left + books.size).apply { addProperty("replaceType", 0) }
    }

    /** One page of records, latest first, with pageFlag the offset of the next. */
    private fun recordPage(call: Call, ids: List<String>, toItem: (String) -> JsonObject?): JsonObject {
        val from = call.str("pageFlag")?.toIntOrNull() ?: 0
        val page = ids.drop(from).take(catalog.config.int("shelfPageSize"))
        return obj(
            "userReadRecordVos" to array(page.mapNotNull(toItem)),
            "pageFlag" to (from + page.size).toString(),
            "hasMore" to (if (from + page.size < ids.size) 1 else 0),
        )
    }

    private fun readRecords(call: Call, me: Account) = recordPage(call, me.reads.keys.reversed()) {
        shelfBook(me, it)?.apply { addProperty("inBookShelf", it in me.shelf) }
    }.apply { add("tabList", tabList()); add("pushConfOpera", pushGuide(call, me)) }

    private fun deleteReadRecords(call: Call, me: Account): JsonElement {
        val ids = call.params.get("bookIdList")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString } ?: emptyList()
        // The records page deletes read and watch records through this one code.
        ids.forEach { me.reads.remove(it); me.watches.remove(it) }
        return obj("isDelete" to 1, "bookIdList" to array(ids.map { com.google.gson.JsonPrimitive(it) }))
    }

    private fun videoRecord(me: Account, bookId: String): JsonObject? {
        val drama = catalog.drama(bookId) ?: return null
        val watch = me.watches[bookId]
        val episodes = catalog.chapters(drama)
        val episode = episodes.firstOrNull { it.text("chapterId") == watch?.text("chapterId") } ?: episodes.firstOrNull()
        return catalog.summary(drama).apply {
            addProperty("chapterId", episode?.text("chapterId"))
            addProperty("chapterName", episode?.text("chapterName"))
            addProperty("currentChapterId", episode?.text("chapterId"))
            addProperty("chapterIndex", episodes.indexOf(episode))
            addProperty("onTheShelf", if (bookId in me.favourites) 1 else 0)
            add("lastWatchTime", watch?.get("time"))
        }
    }

    private fun watchRecords(call: Call, me: Account) = recordPage(call, me.watches.keys.reversed()) { videoRecord(me, it) }

    private fun videoShelf(call: Call, me: Account) = recordPage(call, me.favourites.keys.reversed()) { videoRecord(me, it) }.apply {
        add("bookshelfBooks", remove("userReadRecordVos"))
        add("pushConfOpera", pushGuide(call, me))
    }

    private fun videoShelfChange(call: Call, me: Account): JsonElement {
        val ids = uploadedBooks(call).mapNotNull { it.text("bookId") }.filter { catalog.drama(it) != null }
        if (ids.isEmpty()) throw ApiError(1, "短剧不存在")
        if (call.int("type", 1) == 1) ids.forEach { me.favourites[it] = System.currentTimeMillis() } else ids.forEach { me.favourites.remove(it) }
        // The reply is the collection's first page as it now stands.
        return videoShelf(call, me).apply { addProperty("result", 1) }
    }

    // ==================== store and category ====================

    /** A book as ColumnItem and the list cells read it. */
    private fun item(book: JsonObject) = catalog.summary(book).apply {
        addProperty("title", book.text("bookName"))
        addProperty("img", book.text("coverWap"))
        addProperty("desc", book.text("introduction"))
        addProperty("coverUrl", book.text("coverWap"))
        addProperty("totalWordSize", book.int("wordNum"))
        addProperty("shortTag", book.int("shortTag"))
    }

    /** 1117: the VIP channel's first page, with the membership gears above its columns. */
    private fun vipChannel(call: Call, me: Account): JsonObject {
        val channel = catalog.channels.firstOrNull { it.int("channelType") == VIP_CHANNEL } ?: throw ApiError(1, "频道不存在")
        return storeChannel(call, me, channel).apply {
            add("svipRechargeListPage", vipRecharge(call, me).apply { addProperty("title2", "支付方式") })
        }
    }

    /**
     * A channel's columns, a few at a time. moduleId ("channel:next column") is the channel's
     * cursor; a guess-you-like column pages its own items by its pageFlag, and once the columns are
     * through, a request with that pageFlag continues it.
     */
    private fun storeChannel(call: Call, me: Account, vip: JsonObject? = null, all: Boolean = false): JsonObject {
        val channel = vip ?: catalog.channels.firstOrNull { it.text("channelId") == call.str("channelId") }
            ?: catalog.channels.first { it.int("channelType") != VIP_CHANNEL }
        val channelId = channel.text("channelId")!!
        val sex = call.int("sex", me.user.int("sex"))
        val columns = channel.getAsJsonArray("columns").map { it.asJsonObject }
            .filter { c -> sex == 0 || c.int("sex") == 0 || c.int("sex") == sex }
        val from = call.str("moduleId")?.takeIf { it.startsWith("$channelId:") }?.substringAfter(':')?.toIntOrNull() ?: 0
        val guessFrom = call.str("pageFlag")?.toIntOrNull() ?: 0
        var page = columns.drop(from).take(if (all) columns.size else catalog.config.int("storeColumnsPerPage"))
        val continued = page.isEmpty() && guessFrom > 0 && columns.lastOrNull()?.text("type") == "newGuessYouLike"
        if (continued) page = listOf(columns.last())
        val next = minOf(from + page.size, columns.size)
        var guessMore = false
        val columnList = page.map { c ->
            c.deepCopy().apply {
                remove("bookIds")
                remove("sex")
                val books = if (c.text("type") == "newGuessYouLike") {
                    // Books neither on the shelf nor read yet, the user's sex first.
                    val pool = catalog.books.filter { it.text("bookId") !in me.shelf && it.text("bookId") !in me.reads }
                        .sortedByDescending { if (sex != 0 && it.int("sex") == sex) 1 else 0 }
                    val offset = if (continued) guessFrom else 0
                    val taken = pool.drop(offset).take(c.int("size").takeIf { it > 0 } ?: 6)
                    addProperty("pageFlag", (offset + taken.size).toString())
                    guessMore = offset + taken.size < pool.size
                    taken
                } else {
                    c.getAsJsonArray("bookIds")?.mapNotNull { catalog.book(it.asString) ?: catalog.drama(it.asString) } ?: emptyList()
                }
                add("items", array(books.map { item(it) }))
            }
        }
        // A store channel's banner opens its first page as a column of its own.
        val bannerItems = catalog.operations("banner:$channelId").map { it.deepCopy().apply { remove("slot") } }
        val shownColumns = if (vip == null && from == 0 && !continued && bannerItems.isNotEmpty()) {
            listOf(obj("id" to "banner:$channelId", "type" to "banner", "items" to array(bannerItems))) + columnList
        } else columnList
        return obj(
            "channelId" to channel.text("channelId"),
            "channelName" to channel.text("channelName"),
            "channelType" to channel.int("channelType"),
            "moduleId" to "$channelId:$next",
            "hasMore" to (if (next < columns.size || guessMore) 1 else 0),
            "columnList" to array(shownColumns),
            "channel" to obj("channelId" to channel.text("channelId"), "channelName" to channel.text("channelName"), "channelType" to channel.int("channelType")),
            "banner" to if (from == 0 && !continued) obj("items" to array(catalog.operations("banner:" + channel.text("channelId")).map { item ->
                item.deepCopy().apply { remove("slot") }
            })) else JsonNull.INSTANCE,
            "channelList" to if (call.str("needChannel") == "1") array(catalog.channels.filter { it.int("channelType") != VIP_CHANNEL }.map { c ->
                obj("channelId" to c.text("channelId"), "channelName" to c.text("channelName"), "channelType" to c.int("channelType"))
            }) else JsonNull.INSTANCE,
        )
    }

    private fun sortBooks(books: List<JsonObject>, sort: String?): List<JsonObject> = when (sort) {
        "new", "2" -> books.sortedByDescending { it.text("updateTime") ?: "" }
        "score", "3" -> books.sortedByDescending { it.text("comScore")?.toDoubleOrNull() ?: 0.0 }
        else -> books.sortedByDescending { it.int("readNum") }
    }

    /** 1122: a rank (hot, new or score) of a store column's books, a category or a tag. */
    private fun tagRank(call: Call): JsonElement {
        val columns = catalog.channels.flatMap { it.getAsJsonArray("columns").map { c -> c.asJsonObject } }
        // A store rank column (rankId) ranks its own books by the tag chosen in it (tagId).
        val rankColumn = columns.firstOrNull { it.text("id") == call.str("rankId") }
        val tag = if (rankColumn != null) null else call.str("tagId")
        val column = rankColumn ?: columns.firstOrNull { it.text("id") == tag }
        val books = column?.getAsJsonArray("bookIds")?.mapNotNull { catalog.book(it.asString) } ?: catalog.books.filter { b ->
            tag == null || b.text("categoryId") == tag || b.getAsJsonArray("tags")?.any { it.asString == tag } == true
        }
        val ranked = sortBooks(books, if (rankColumn != null) call.str("tagId") else call.str("rankId")).take(10)
        return obj("rankList" to array(ranked.mapIndexed { i, b ->
            item(b).apply { add("bookMark", array(listOf(com.google.gson.JsonPrimitive("TOP${i + 1}")))) }
        }))
    }

    /**
     * 1106: one store column's books as a list page; a limited-free column (freeHours) also tells
     * the seconds left in its current free period, which starts again when it ends.
     */
    private fun columnList(call: Call): JsonElement {
        val id = call.str("columnId")
        val column = catalog.channels.flatMap { it.getAsJsonArray("columns").map { c -> c.asJsonObject } }
            .firstOrNull { it.text("id") == id } ?: throw ApiError(1, "栏目不存在")
        val books = column.getAsJsonArray("bookIds")?.mapNotNull { catalog.book(it.asString) ?: catalog.drama(it.asString) } ?: emptyList()
        val period = column.int("freeHours") * 3600L
        val left = if (period > 0) period - (System.currentTimeMillis() / 1000) % period else 0L
        val shown = obj("id" to column.text("id"), "title" to column.text("title"), "type" to column.text("type"),
            "template" to column.text("template"), "items" to array(books.map { item(it) }))
        return obj("columnList" to array(listOf(shown)), "hasMore" to 0, "countDownTime" to left)
    }

    /**
     * 1120: a channel's books through the filters (sex, category, word count, sort), a page at a
     * time; the first request (isHasCondition 0) also gets the filter options.
     */
    private fun bookFilter(call: Call, me: Account): JsonElement {
        val sex = call.str("sex")?.toIntOrNull() ?: 0
        val categoryId = call.str("categoryId")
        val words = call.int("wordNum")
        val books = sortBooks(catalog.books.filter { b ->
            (sex == 0 || b.int("sex") == sex) && (categoryId == null || b.text("categoryId") == categoryId) &&
                (words == 0 || wordBucket(b.int("wordNum")) == words)
        }, call.str("sort"))
        val size = catalog.config.int("categoryPageSize")
        val page = maxOf(call.int("page", 1), 1)
        val filters = catalog.config.getAsJsonObject("categoryFilters")
        return obj(
            "bookList" to array(books.drop((page - 1) * size).take(size).map { item(it) }),
            "hasMore" to (if (page * size < books.size) 1 else 0),
            "arithmeticBookEndVo" to if (call.int("isHasCondition") == 1) JsonNull.INSTANCE else obj(
                "sexVoList" to array(listOf(1 to "男生", 2 to "女生").map { (v, n) ->
                    obj("sex" to v, "title" to n, "isDefault" to if (v == (me.user.int("sex").takeIf { it > 0 } ?: 1)) 1 else 0)
                }),
                "bookEndCategoryVo" to obj(
                    "maleSubCategoryVoList" to array(catalog.categories.filter { it.int("sex") == 1 }.map { obj("id" to it.text("categoryId"), "title" to it.text("categoryName")) }),
                    "femaleSubCategoryVoList" to array(catalog.categories.filter { it.int("sex") == 2 }.map { obj("id" to it.text("categoryId"), "title" to it.text("categoryName")) }),
                ),
                "sortList" to array(filters.getAsJsonArray("sort").map { obj("sort" to it.asJsonObject.int("value"), "title" to it.asJsonObject.text("name")) }),
                "wordNumList" to array(filters.getAsJsonArray("wordNum").map { obj("wordNum" to it.asJsonObject.int("value"), "title" to it.asJsonObject.text("name")) }),
            ),
        )
    }

    private fun categoryMain(call: Call, me: Account): JsonElement {
        val sex = call.str("sex")?.toIntOrNull() ?: me.user.int("sex")
        val list = catalog.categories.filter { sex == 0 || it.int("sex") == sex }.map { c ->
            val books = catalog.books.filter { it.text("categoryId") == c.text("categoryId") }
            c.deepCopy().apply {
                addProperty("bookNum", books.size)
                addProperty("coverWap", books.firstOrNull()?.text("coverWap"))
            }
        }
        return obj("sex" to sex, "categoryList" to array(list), "filterList" to catalog.config.get("categoryFilters"))
    }

    private fun categoryDetail(call: Call): JsonElement {
        val categoryId = call.str("categoryId")
        val two = call.str("twoCategoryName")
        val status = call.str("bookStatus")?.toIntOrNull()
        val words = call.str("wordNum")?.toIntOrNull()
        var books = catalog.books.filter { b ->
            (categoryId == null || b.text("categoryId") == categoryId) &&
                (two == null || b.text("twoCategoryName") == two) &&
                (status == null || status == 0 || b.int("bookStatus") == status) &&
                (words == null || words == 0 || wordBucket(b.int("wordNum")) == words)
        }
        books = sortBooks(books, call.str("sort"))
        val size = catalog.config.int("categoryPageSize")
        val page = maxOf(call.int("page", 1), 1)
        val list = books.drop((page - 1) * size).take(size)
        return obj(
            "bookList" to array(list.map { item(it) }),
            "page" to page,
            "totalNum" to books.size,
            "hasMore" to (if (page * size < books.size) 1 else 0),
        )
    }

    /** 1: under 300,000 words, 2: under 1,000,000, 3: more. */
    private fun wordBucket(n: Int) = when {
        n < 300_000 -> 1
        n < 1_000_000 -> 2
        else -> 3
    }

    // ==================== search ====================

    /** Books and short stories (type 1) and dramas (type 2) whose name, author or tags hold [word], names first. */
    private fun search(me: Account, word: String, type: Int): List<JsonObject> {
        fun hit(b: JsonObject) = b.text("bookName")!!.contains(word) || b.text("author")?.contains(word) == true ||
            b.getAsJsonArray("tags")?.any { it.asString.contains(word) } == true
        val books = if (type == 2) emptyList() else (catalog.books + catalog.stories).filter(::hit).map { searchItem(me, it, 1) }
        val dramas = if (type == 1) emptyList() else catalog.dramas.filter(::hit).map { searchItem(me, it, 2) }
        return (books + dramas).sortedByDescending { if (it.text("bookName")!!.contains(word)) 1 else 0 }
    }

    /** 1202: while typing, the authors whose name holds [word] (type 4, each opening their page), then the hits. */
    private fun associate(me: Account, word: String): JsonElement {
        val authors = (catalog.books + catalog.stories).mapNotNull { it.text("author") }.distinct().filter { it.contains(word) }
        return obj("bookList" to array(authors.map { obj("type" to 4, "author" to it) } + search(me, word, 0).take(8)))
    }

    private fun searchItem(me: Account, b: JsonObject, type: Int) = item(b).apply {
        addProperty("type", if (type == 1) 1 else 6) // the app shows type 6 as a drama
        addProperty("styleType", 0) // the list style; searchResult leads an exact title hit with style 2
        addProperty("onTheShelf", if (if (type == 1) b.text("bookId") in me.shelf else b.text("bookId") in me.favourites) 1 else 0)
        addProperty("ttsEnable", if (type == 1) 1 else 0) // a book can be listened to, a drama can't
        addProperty("commentScore", b.text("comScore"))
        addProperty("totalWordSize", b.int("wordNum"))
        addProperty("statusTips", if (b.int("bookStatus") == 2) "完结" else "连载")
    }

    private fun searchHome(me: Account) = obj(
        "words" to catalog.config.get("hotWords"),
        "recommendBookVoList" to array(listOf(
            obj("title" to "热搜榜", "bookList" to array(sortBooks(catalog.books, "hot").take(5).map { searchItem(me, it, 1) })),
            obj("title" to "新书榜", "bookList" to array(sortBooks(catalog.books, "new").take(5).map { searchItem(me, it, 1) })),
        )),
    )

    private fun searchResult(call: Call, me: Account): JsonElement {
        val word = call.need("keyWord")
        val found = search(me, word, call.int("type"))
        // a book named exactly as searched leads in the new style, with its shelf/listen/read buttons
        found.firstOrNull()?.takeIf { it.text("bookName") == word && it.int("type") == 1 }?.addProperty("styleType", 2)
        val size = catalog.config.int("categoryPageSize")
        val page = maxOf(call.int("page", 1), 1)
        val rec = sortBooks(catalog.books.filter { b -> found.none { it.text("bookId") == b.text("bookId") } }, "hot").take(4)
        return obj(
            "keyWord" to word,
            "page" to page,
            "bookList" to array(found.drop((page - 1) * size).take(size)),
            "hasMore" to (if (page * size < found.size) 1 else 0),
            "recommendBookVo" to if (page == 1) obj("title" to "大家都在读", "bookList" to array(rec.map { searchItem(me, it, 1) })) else JsonNull.INSTANCE,
        )
    }

    // ==================== reading ====================

    private fun chapterInfo(book: JsonObject, i: Int, content: Boolean): JsonObject {
        val chapters = catalog.chapters(book)
        val c = chapters[i]
        return c.deepCopy().apply {
            if (!content) remove("content")
            addProperty("bookId", book.text("bookId"))
            addProperty("bookName", book.text("bookName"))
            addProperty("index", i)
            addProperty("preChapterId", if (i > 0) chapters[i - 1].text("chapterId") else "-" + book.text("bookId"))
            addProperty("nextChapterId", chapters.getOrNull(i + 1)?.text("chapterId"))
            addProperty("wordNum", c.text("content")?.length ?: 0)
        }
    }

    private fun isFree(me: Account, bookId: String, chapter: JsonObject) =
        chapter.int("charge") == 0 || me.isVip || "$bookId/${chapter.text("chapterId")}" in me.unlocked

    /** Unlocks a paid chapter with coins when the caller asks for it; true when it is now readable. */
    private fun unlock(me: Account, bookId: String, chapter: JsonObject, confirm: Boolean): Boolean {
        if (isFree(me, bookId, chapter)) return true
        if (!confirm || !me.pay(chapter.int("price"))) return false
        me.unlocked.add("$bookId/${chapter.text("chapterId")}")
        return true
    }

    /** What unlocking [chapter] costs and what the user holds, as the order pages read it. */
    private fun orderPage(me: Account, book: JsonObject, chapter: JsonObject): JsonObject {
        val price = chapter.int("price")
        val enough = me.coins() >= price
        return obj(
            "bookId" to book.text("bookId"),
            "chapterId" to chapter.text("chapterId"),
            "chapterName" to chapter.text("chapterName"),
            "index" to catalog.chapters(book).indexOf(chapter),
            "title" to "解锁${chapter.text("chapterName")}",
            "bookAmount" to price, "bookAmountTitle" to "价格", "bookAmountUnit" to "看点",
            "totalAmount" to me.coins(), "totalAmountTitle" to "余额", "totalAmountUnit" to "看点",
            "buttonTips" to if (enough) "解锁" else "充值并解锁",
            "buttonText" to if (enough) "解锁" else "充值并解锁",
            "showWatch" to 1, "selectWatch" to 1,
            "previewContent" to chapter.text("content")?.substringBefore("\n"),
            // the book's order style: 1 orders through the VIP dialog, over the VIP gears
            "style" to book.int("orderStyle"),
            "cgeInfo" to rechargeData(me, book.int("orderStyle") == 1).apply {
                // the book's half-screen pay style: 1 shows the VIP order dialog's style B
                addProperty("halfScreenPayStyleHit", book.int("halfScreenPayStyle"))
            },
        )
    }

    /**
     * 1502: the chapter [index] places from chapterId (0 when absent), with its text when it may be
     * read. status 1 loaded, 2 needs an order the coins can't pay, 4 one they can, 3 past the last
     * chapter, 13 before the first. An order page's choice (autoPay 0 or 1) pays with coins.
     */
    private fun chapter(call: Call, me: Account): JsonElement {
        val bookId = call.need("bookId")
        val book = catalog.book(bookId) ?: throw ApiError(1, "书籍不存在")
        val chapters = catalog.chapters(book)
        // readProgressWords (a seek by progress) names the chapter holding that many words into the book
        var words = 0
        val current = call.str("readProgressWords")?.toIntOrNull()?.let { w ->
            chapters.indexOfFirst { words += it.text("content")?.length ?: 0; words >= w }.takeIf { it >= 0 } ?: chapters.lastIndex
        } ?: chapters.indexOfFirst { it.text("chapterId") == call.str("chapterId") }
            .takeIf { it >= 0 } ?: chapters.indexOfFirst { it.text("chapterId") == me.reads[bookId]?.text("chapterId") }.coerceAtLeast(0)
        val target = current + call.int("index")
        val data = catalog.summary(book)
        data.apply {
            add("currentChapterInfo", chapterInfo(book, current, false))
            addProperty("shortTag", book.int("shortTag"))
            add("shortBookInfo", obj("tag" to book.getAsJsonArray("tags")?.joinToString(" ") { it.asString }, "authorImg" to "", "comScore" to book.text("comScore"),
                "readUv" to data.text("readUv"), "readWords" to chapters.sumOf { it.text("content")?.length ?: 0 }))
            addProperty("inBookShelf", bookId in me.shelf)
        }
        when {
            target >= chapters.size -> {
                data.addProperty("status", 3)
                val rec = catalog.books.filter { it.text("bookId") != bookId && it.text("bookId") !in me.shelf }
                data.add("readEndResponse", obj("index" to 0, "readEndBooks" to array(rec.take(3).map {
                    obj("recommendBookInfo" to item(it), "chapterInfo" to chapterInfo(it, 0, true))
                })))
            }
            target < 0 -> data.addProperty("status", 13)
            else -> {
                val chapter = chapters[target]
                val confirm = call.str("autoPay") != null || call.int("confirmPay") == 1 || call.int("autoSub") == 1
                if (unlock(me, bookId, chapter, confirm)) {
                    data.addProperty("status", 1)
                    data.add("chapterInfo", chapterInfo(book, target, true))
                } else {
                    data.addProperty("status", if (me.coins() >= chapter.int("price")) 4 else 2)
                    data.add("chapterInfo", chapterInfo(book, target, false))
                    data.add("orderPageVo", orderPage(me, book, chapter))
                }
            }
        }
        return data
    }

    /** 1301: what the reader needs when it opens a book. */
    private fun bookOpen(call: Call, me: Account): JsonElement {
        val book = catalog.book(call.need("bookId")) ?: throw ApiError(1, "书籍不存在")
        return obj(
            "bookInfo" to item(book),
            "onTheShelf" to if (book.text("bookId") in me.shelf) 1 else 0,
            "preloadNum" to 2,
            "preloadPrevChapter" to 1,
            "addBookshelfChapterNum" to 3,
            "addBookshelfTime" to 180,
            "bottomAdvertOperate" to operation("bottomAdvertOperate", me, book.text("bookId")),
            // a short story: its collection, read one story after another
            "contentVo" to (book.text("collectionId")?.let { id ->
                obj("id" to id, "contents" to array(catalog.stories.filter { it.text("collectionId") == id }.map { JsonPrimitive(it.text("bookId")) }))
            } ?: JsonNull.INSTANCE),
            // a book not on the shelf: leaving it offers others not on the shelf either
            "operating" to if (book.text("bookId") in me.shelf) JsonNull.INSTANCE else operation("exitReaderPop", me, book.text("bookId")).apply {
                if (this is JsonObject) add("recommendVo", obj("recommendBookInfo" to array(catalog.books
                    .filter { it.text("bookId") != book.text("bookId") && it.text("bookId") !in me.shelf }
                    .map { item(it).apply { addProperty("id", it.text("bookId")) } })))
            },
        )
    }

    /** 1312: a book's chapter list with what is locked for this user. */
    private fun catalogOf(call: Call, me: Account): JsonElement {
        val book = catalog.book(call.need("bookId")) ?: throw ApiError(1, "书籍不存在")
        return obj(
            "bookInfo" to item(book),
            "totalChapterNum" to catalog.chapters(book).size,
            "chapterList" to array(catalog.chapters(book).indices.map { i ->
                chapterInfo(book, i, false).apply { addProperty("hasLock", if (isFree(me, book.text("bookId")!!, catalog.chapters(book)[i])) 0 else 1) }
            }),
        )
    }

    // ==================== drama ====================

    /** 1304: a drama's detail page: its introduction, episodes and books like it. */
    private fun videoDetail(call: Call, me: Account): JsonElement {
        val drama = catalog.drama(call.need("bookId")) ?: throw ApiError(1, "短剧不存在")
        val tags = drama.getAsJsonArray("tags")?.map { it.asString } ?: emptyList()
        val others = catalog.dramas.filter { it !== drama }
        val related = others.filter { d -> d.getAsJsonArray("tags")?.any { it.asString in tags } == true }
            .ifEmpty { others.take(3) }
        val current = startEpisode(me, drama, call.str("chapterId"))
        return dramaInfo(me, drama).apply {
            add("chapterList", array(catalog.chapters(drama).indices.map { i ->
                episode(me, drama, i, null).apply { addProperty("isCurrentSelected", i == current) }
            }))
            add("readDetailBookVos", array(related.map { item(it) }))
            add("actorCardInfoVos", JsonArray())
        }
    }

    private fun episode(me: Account, drama: JsonObject, i: Int, call: Call?): JsonObject {
        val e = catalog.chapters(drama)[i]
        val bookId = drama.text("bookId")!!
        return e.deepCopy().apply {
            remove("url")
            addProperty("bookId", bookId)
            addProperty("index", i)
            addProperty("nextChapterId", catalog.chapters(drama).getOrNull(i + 1)?.text("chapterId"))
            addProperty("bookAmount", e.int("price"))
            addProperty("watchCge", if (isFree(me, bookId, e)) 0 else 1)
            val watch = me.watches[bookId]
            addProperty("continueStartPosition", if (watch?.text("chapterId") == e.text("chapterId")) watch?.get("position")?.asLong ?: 0L else 0L)
            if (call != null) {
                val url = "${call.baseUrl}/asg-portal/media/$bookId/${e.text("chapterId")}.mp4"
                add("videoUrlVo", obj("definition" to "720p", "support1080p" to 0,
                    "videoInfos" to array(listOf(obj("definition" to "540p", "url" to "$url?definition=540p"),
                        obj("definition" to "720p", "url" to url)))))
                addProperty("mp4720pUrl", url)
            }
        }
    }

    private fun dramaInfo(me: Account, drama: JsonObject) = catalog.summary(drama).apply {
        addProperty("onTheShelf", if (drama.text("bookId") in me.favourites) 1 else 0)
    }

    private fun startEpisode(me: Account, drama: JsonObject, chapterId: String?): Int {
        val episodes = catalog.chapters(drama)
        val id = chapterId ?: me.watches[drama.text("bookId")]?.text("chapterId")
        return episodes.indexOfFirst { it.text("chapterId") == id }.coerceAtLeast(0)
    }

    private fun videoEnter(call: Call, me: Account): JsonElement {
        val drama = catalog.drama(call.need("bookId")) ?: throw ApiError(1, "短剧不存在")
        val start = startEpisode(me, drama, call.str("chapterId"))
        // the end page recommends the next drama of the data set
        val next = catalog.dramas[(catalog.dramas.indexOf(drama) + 1) % catalog.dramas.size].takeIf { it !== drama }
        return obj(
            "bookInfo" to dramaInfo(me, drama).apply {
                add("chapterInfo", episode(me, drama, start, null))
                add("readEndResponse", obj("recommendBookInfo" to next?.let { item(it) }))
                // the share channels, each with the drama's link
                add("shareConfInfosVo", obj("shareConfInfoVos" to array((catalog.config.getAsJsonArray("shareChannels") ?: JsonArray()).map {
                    it.asJsonObject.deepCopy().apply { addProperty("link", "${call.baseUrl}/asg-portal/share/${drama.text("bookId")}") }
                })))
            },
            "chapterList" to array(catalog.chapters(drama).indices.map { episode(me, drama, it, null) }),
            "preloadNum" to 2,
            "supportHD" to 1,
            "bottomAdvertOperate" to operation("playerBottomAdvertOperate", me, drama.text("bookId")),
            "drawAdvertConf" to operation("playerDrawAdvertConf", me, drama.text("bookId")),
        )
    }

    /**
     * 2303: code 1 when the episode may play (with its address), 4 when it must be unlocked first, 5 when the coins fall short.
     * auWatch (sent with an unlock, from its "余额充足时自动解锁下一集" box) keeps the choice: while it is 1, an episode
     * played (not preloaded) unlocks with coins when they cover its price.
     */
    private fun videoLoad(call: Call, me: Account): JsonElement {
        val drama = catalog.drama(call.need("bookId")) ?: throw ApiError(1, "短剧不存在")
        val bookId = drama.text("bookId")!!
        val i = startEpisode(me, drama, call.str("chapterId"))
        val e = catalog.chapters(drama)[i]
        call.str("auWatch")?.let { me.autoUnlock[bookId] = it == "1" }
        val auto = me.autoUnlock[bookId] == true && call.int("preload") != 1 && me.coins() >= e.int("price")
        val playable = unlock(me, bookId, e, call.int("confirmWatch") == 1 || auto)
        if (playable && call.int("preload") != 1) {
            val before = me.watches.remove(bookId)?.takeIf { it.text("chapterId") == e.text("chapterId") }
            me.watches[bookId] = obj("chapterId" to e.text("chapterId"), "index" to i,
                "position" to (before?.get("position")?.asLong ?: 0L), "time" to System.currentTimeMillis())
        }
        // an unlock the coins can't pay for: 5, the order page (recharge and unlock), shown at once
        val short = !playable && call.int("confirmWatch") == 1
        return dramaInfo(me, drama).apply {
            addProperty("code", if (playable) 1 else if (short) 5 else 4)
            addProperty("msg", if (playable) "" else if (short) "余额不足，请充值" else "本集需解锁观看")
            add("chapterInfo", episode(me, drama, i, if (playable) call else null))
            if (!playable) add("orderPageVo", orderPage(me, drama, e).apply {
                addProperty("readBookType", 2)
                addProperty("selectWatch", if (me.autoUnlock[bookId] == false) 0 else 1)
                add("buttonTips", get("buttonText"))
                if (short) {
                    addProperty("pullMiDesk", 1)
                    addProperty("counterScene", 1)
                }
            })
        }
    }

    /** 2302: where the user stopped in an episode, kept as the record's resume position. */
    private fun playReport(call: Call, me: Account): JsonElement {
        val drama = catalog.drama(call.need("bookId")) ?: throw ApiError(1, "短剧不存在")
        val episodes = catalog.chapters(drama)
        val i = episodes.indexOfFirst { it.text("chapterId") == call.str("chapterId") }
        if (i < 0) throw ApiError(1, "剧集不存在")
        val done = call.int("complete") == 1
        me.watches.remove(drama.text("bookId"))
        me.watches[drama.text("bookId")!!] = obj("chapterId" to episodes[i].text("chapterId"), "index" to i,
            "position" to if (done) 0L else (call.str("position")?.toLongOrNull() ?: 0L), "time" to System.currentTimeMillis())
        return obj("result" to 1)
    }

    // ==================== recharge ====================

    private fun withSelection(list: JsonArray?): JsonArray = JsonArray().apply {
        list?.forEachIndexed { i, g -> add(g.asJsonObject.deepCopy().apply { addProperty("check", if (i == 0) 1 else 0) }) }
    }

    private fun rechargeData(me: Account, vip: Boolean = false): JsonObject = catalog.recharge.deepCopy().apply {
        remove("vipGears")
        remove("vipRights")
        add("gearList", withSelection(catalog.recharge.getAsJsonArray(if (vip) "vipGears" else "gears")))
        remove("gears")
        addProperty("amount", me.user.int("amount"))
        addProperty("award", me.user.int("award"))
    }

    /**
     * 1404: the VIP page. waitZfOrder=1 asks about the user's unpaid VIP order: status 1 while it
     * can still be paid (for 15 minutes), with its id and the seconds left.
     */
    private fun vipRecharge(call: Call, me: Account): JsonObject {
        val user = me.info()
        val data = obj(
            "gearList" to withSelection(catalog.recharge.getAsJsonArray("vipGears")).onEach { g ->
                // The gear's best coupon, taken off the price once the user picks a coupon
                val best = couponsFor(g.asJsonObject).first.maxByOrNull { it.int("mon") } ?: return@onEach
                g.asJsonObject.add("optimalStuck", obj("preId" to best.text("id"), "mon" to best.int("mon"), "name" to best.text("name")))
            },
            "showStuck" to 1,
            "hasStuck" to if (catalog.recharge.getAsJsonArray("coupons").size() > 0) 1 else 0,
            "allZcList" to catalog.recharge.get("allZcList"),
            "zcNum" to catalog.recharge.get("zcNum"),
            "zcText" to catalog.recharge.get("zcText"),
            "forcGear" to 1,
            "showAgreement" to 1,
            "checkAgreement" to 0,
            "buttonText" to if (me.isVip) "立即续费：Q元" else "立即开通：Q元",
            "rights" to catalog.recharge.get("vipRights"),
            "vipStatus" to (if (me.isVip) 1 else 0),
            "svipEndDate" to (if (me.isVip) me.user.text("svipEndDate") else ""),
            "avatar" to user.text("avatar"),
            "nickName" to (user.text("name") ?: user.text("userId")),
            "subtitle" to if (me.isVip) "会员有效期至 ${me.user.text("svipEndDate")}" else "暂未开通会员",
            "bannerText" to "开通会员，全站免费读、短剧免费看",
            // minutes the offer lasts; the pay button counts them down
            "countDown" to catalog.recharge.get("vipCountDown"),
            "userInfo" to user,
        )
        if (call.str("waitZfOrder") == "1") {
            val order = waitingVipOrder(me)
            val left = order?.let { WAIT_SECONDS - (System.currentTimeMillis() - it.get("createdAt").asLong) / 1000 } ?: 0
            data.addProperty("waitZfId", order?.text("orderId"))
            data.addProperty("waitZfOrderCountDownSec", left.coerceAtLeast(0))
            data.addProperty("status", if (order != null && left > 0) 1 else 0)
        }
        return data
    }

    /** The coupons every user holds (recharge.json), split into those a gear can use and the rest. */
    private fun couponsFor(gear: JsonObject): Pair<List<JsonObject>, List<JsonObject>> {
        val mon = gear.get("mon")?.asDouble ?: 0.0
        return catalog.recharge.getAsJsonArray("coupons").map { it.asJsonObject }
            .partition { it.int("gearType") == gear.int("gearLx") && mon >= it.get("limitMon").asDouble }
    }

    /** 1405: the coupons for a gear (gearType, mon), usable and not. */
    private fun couponList(call: Call): JsonObject {
        val gear = obj("gearLx" to call.int("gearType"), "mon" to (call.str("mon")?.toDoubleOrNull() ?: 0.0))
        val (valid, invalid) = couponsFor(gear)
        return obj("validList" to array(valid), "invalidList" to array(invalid))
    }

    private fun waitingVipOrder(me: Account): JsonObject? = me.orders.lastOrNull {
        it.int("status") == 0 && it.has("createdAt") && catalog.recharge.getAsJsonArray("vipGears").any { g -> g.asJsonObject.text("id") == it.text("gearId") }
    }

    /** 1534: cancels the unpaid VIP order; status 0 once cancelled. */
    private fun cancelWaitOrder(me: Account): JsonObject {
        val order = waitingVipOrder(me) ?: return obj("cancelWaitZfOrderStatus" to 1, "cancelWaitZfOrderMsg" to "没有待支付的订单")
        order.addProperty("status", 2)
        return obj("cancelWaitZfOrderStatus" to 0, "cancelWaitZfOrderMsg" to "订单已取消")
    }

    /**
     * 1402: an order for a gear, with the order that the chosen pay way's channel takes. Payment
     * can't complete here, so every order stays unpaid.
     */
    private fun createOrder(call: Call, me: Account): JsonElement {
        val gearId = call.need("id")
        val descId = call.str("descId") ?: throw ApiError(1, "请选择支付方式")
        if (catalog.recharge.getAsJsonArray("allZcList").none { it.asJsonObject.text("descId") == descId }) {
            throw ApiError(1, "不支持的支付方式")
        }
        val gear = (catalog.recharge.getAsJsonArray("gears") + catalog.recharge.getAsJsonArray("vipGears"))
            .map { it.asJsonObject }.firstOrNull { it.text("id") == gearId } ?: throw ApiError(1, "档位不存在")
        val orderId = "S" + System.currentTimeMillis() + me.orders.size
        val order = obj(
            "orderId" to orderId,
            "userId" to me.userId,
            "gearId" to gearId,
            "title" to gear.text("title"),
            "mon" to gear.get("mon"),
            "status" to 0,
            "createTime" to day(System.currentTimeMillis()),
            "createdAt" to System.currentTimeMillis(),
        )
        me.orders.add(order)
        val time = (System.currentTimeMillis() / 1000).toString()
        // The channel orders carry made-up values. The WeChat prepayId is the order id with a
        // prefix, and nonceStr and sign are hex String.hashCode values. WeChat Pay instead issues
        // the prepay id from its own order call and expects sign to be a signature over the fields
        // made with the merchant key. The Alipay orderInfo holds only the trade number and amount
        // and no signature, unlike the signed order string that Alipay's app payment takes.
        val channelOrder = when (descId) {
            "wx" -> "wxOrder" to obj(
                "appId" to catalog.recharge.text("wxAppId"),
                "partnerId" to catalog.recharge.text("wxPartnerId"),
                "prepayId" to "wx" + orderId,
                "nonceStr" to Integer.toHexString(orderId.hashCode()),
                "timeStamp" to time,
                "packageValue" to "Sign=WXPay",
                "sign" to Integer.toHexString((orderId + time).hashCode()),
                "tipText" to catalog.recharge.text("wxTipText"),
            )
            "wxwap" -> "wxWapOrder" to obj("url" to "https://pay.invalid/wx/$orderId")
            "aliwap" -> "aliWapOrder" to obj("url" to "https://pay.invalid/ali/$orderId")
            else -> "aliOrder" to obj("orderInfo" to "out_trade_no=$orderId&total_amount=${gear.get("mon")}")
        }
        return obj("orderNum" to orderId, "descId" to descId, channelOrder)
    }

    /** 1528: the user's order (the last one unless orderId names one); result 1 once paid. */
    private fun queryOrder(call: Call, me: Account): JsonElement {
        val id = call.str("orderId")
        val order = (if (id == null) me.orders.lastOrNull() else me.orders.firstOrNull { it.text("orderId") == id })
            ?: throw ApiError(1, "订单不存在")
        val paid = order.int("status") == 1
        return order.deepCopy().apply {
            addProperty("code", 0)
            addProperty("orderNum", order.text("orderId"))
            addProperty("result", if (paid) 1 else 0)
            addProperty("msg", if (paid) "支付成功" else "订单未支付")
        }
    }

    // ==================== helpers ====================

    private companion object {
        const val VIP_CHANNEL = 2
        const val WAIT_SECONDS = 15 * 60L
    }

    private fun day(time: Long) = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(time))

    private fun array(items: List<JsonElement>) = JsonArray().apply { items.forEach { add(it) } }

    private fun obj(vararg pairs: Pair<String, Any?>) = JsonObject().apply {
        for ((k, v) in pairs) when (v) {
            null -> add(k, JsonNull.INSTANCE)
            is JsonElement -> add(k, v)
            is Number -> addProperty(k, v)
            is Boolean -> addProperty(k, v)
            else -> addProperty(k, v.toString())
        }
    }
}
