package style

/** Window backgrounds a dialog can take; DEFAULT leaves the layout's own background showing. */
enum class DialogStyle(val backgroundRes: Int) {
    DEFAULT(android.R.color.transparent)
}
