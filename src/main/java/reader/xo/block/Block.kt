package reader.xo.block

/** A view inserted into the reader: [type] picks the block view, [tag] carries its data. */
class Block(
    val id: String,
    val index: Int = 0,
    val height: Int = 0,
    val type: Int = 0,
    var tag: Any? = null,
)
