package app.screens

import com.ralletix.easythumb.model.Lang

/**
 * Kinds 0, 2 and 4 read Lang.labelRes; others take the pair's first number as Int. (Kind 3 was
 * kotlinx.coroutines' dispatcher-key cast, library code: out, see README.)
 */
class ResultSelector(val kind: Int) : (Any?) -> Any? {

    override fun invoke(item: Any?): Any? {
        return when (kind) {
            0 -> (item as Lang).labelRes
            1 -> ((item as Pair<*, *>).first as Number).toInt()
            2 -> (item as Lang).labelRes
            4 -> (item as Lang).labelRes
            else -> ((item as Pair<*, *>).first as Number).toInt()
        }
    }
}
