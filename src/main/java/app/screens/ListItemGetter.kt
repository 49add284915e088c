package app.screens

/**
 * Every dispatcher value behaves identically.
 */
class ListItemGetter(
        val dispatcher: Int,
        val items: List<*>
) : Function1<Int, Any?> {

    // Reads the item so an index outside the list throws; no content type is returned.
    override fun invoke(it: Int): Any? {
        return when (dispatcher) {
            0 -> {
                items[it]
                null
            }

            1 -> {
                items[it]
                null
            }

            else -> {
                items[it]
                null
            }
        }
    }
}
