package reader.xo.config

/** Text layout: line spacing multiplier and paragraph gap in px. */
class LayoutStyle(
    val lineSpacing: Float = 1.5f,
    val paragraphSpacing: Int = 0,
)
