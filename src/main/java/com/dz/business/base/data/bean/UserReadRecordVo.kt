package com.dz.business.base.data.bean

/**
 * The user's last reading record, which the main screen offers to continue: the book (type 1) or
 * drama (type 2) and the chapter or episode the user was at.
 */
class UserReadRecordVo(
    val bookId: String? = null,
    val bookName: String? = null,
    val chapterId: String? = null,
    val chapterName: String? = null,
    val type: Int? = null,
) : BaseBean()
