package scene

/** Where an episode list is shown: the detail sheet opened from home, elsewhere, or the play page's own sheet. */
enum class CatalogScene {
    Default,
    Home,
    Detail,
}
