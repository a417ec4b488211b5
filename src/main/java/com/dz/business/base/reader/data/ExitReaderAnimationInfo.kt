package com.dz.business.base.reader.data

import android.graphics.Bitmap

/**
 * What the shelf needs to animate a book closing when the reader exits: the reader's last screen,
 * the book, and whether it is on the shelf. coverBitmap is filled by the shelf when it has one.
 */
class ExitReaderAnimationInfo(
    val operationFlag: Any?,
    val bgBitmap: Bitmap?,
    val bookId: String?,
    val isBookAddToShelf: Boolean?,
) {
    var coverBitmap: Bitmap? = null
}
