package definition

import settings.PlayerKV

/** The definition the user chose last (saved by the play page), used first for every episode. */
class DefinitionProvider private constructor() {

    companion object {
        val instance: DefinitionProvider by lazy { DefinitionProvider() }
    }

    /** Null until the user has chosen one. */
    fun getDefaultDefinition(): String? = PlayerKV.getDefinition().ifEmpty { null }
}
