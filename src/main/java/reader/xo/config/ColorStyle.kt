package reader.xo.config

/** The reader's colours: page background, text, and the status lines. */
class ColorStyle(
    val bgColor: Int,
    val textColor: Int,
    val statusColor: Int,
)
