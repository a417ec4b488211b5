/*
 * Book and chapter details for the listening notification, titled by book name.
 */
package com.dz.business.reader.audio

/** 通知栏上显示的听书信息 */
data class TtsAudioInfo(
    val bookId: String?,
    val chapterId: String?,
    val bookName: String?,
    val chapterName: String?,
    val cover: String?,
) {
    val title: String? get() = bookName
}
