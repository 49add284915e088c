package app.screens

import com.ralletix.easythumb.model.Lang

/**
 * 0, 2 and 4 read Lang.labelRes; others take the pair's first number as Int. (Kind 3 was
 * kotlinx.coroutines' dispatcher-key cast, library code: out, see README.)
 */
class ResultSelector(val data: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (data) {
            0 -> (p1 as Lang).labelRes
            1 -> ((p1 as Pair<*, *>).first as Number).toInt()
            2 -> (p1 as Lang).labelRes
            4 -> (p1 as Lang).labelRes
            else -> ((p1 as Pair<*, *>).first as Number).toInt()
        }
    }
}
