package request

/**
 * What one chapter request (1502) asks for: [index] moves from [chapterId] (1 the next chapter,
 * -1 the previous); [autoPay], the order page's auto-pay choice, unlocks a paid chapter with coins.
 */
class LoadParam(
    val bookId: String,
    val chapterId: String,
    var index: Int? = null,
    val isForward: Boolean = false,
) {
    var refresh: Boolean = false
    var local: Boolean = false
    var isFirstLoad: Boolean? = null
    var autoPay: Boolean? = null
    var readProgressWords: Int? = null
}
