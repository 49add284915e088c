package app.screens

/**
 * Every kind behaves identically.
 */
class ListItemGetter(
        val kind: Int,
        val items: List<*>
) : Function1<Int, Any?> {

    // Reads the item so an index outside the list throws; no content type is returned.
    override fun invoke(index: Int): Any? {
        return when (kind) {
            0 -> {
                items[index]
                null
            }

            1 -> {
                items[index]
                null
            }

            else -> {
                items[index]
                null
            }
        }
    }
}
