package detailpage

/** A page's colours: light pages need dark status bar text. */
enum class PageTheme {
    Light,
    Dark,
}
