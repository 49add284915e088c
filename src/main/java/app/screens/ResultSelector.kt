package app.screens

import com.ralletix.easythumb.model.Lang
import kotlinx.coroutines.CoroutineDispatcher

/**
 * 0, 2 and 4 read Lang.result; 3 gives a CoroutineDispatcher or null; others take the pair's first
 * number as Int.
 */
class ResultSelector(val data: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (data) {
            0 -> (p1 as Lang).result
            1 -> ((p1 as Pair<*, *>).first as Number).toInt()
            2 -> (p1 as Lang).result
            3 -> p1 as? CoroutineDispatcher
            4 -> (p1 as Lang).result
            else -> ((p1 as Pair<*, *>).first as Number).toInt()
        }
    }
}
