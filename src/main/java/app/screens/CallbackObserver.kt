package app.screens

import androidx.lifecycle.Observer

/** A LiveData observer handing each value on to [callback] (the compiled form's SAM adapter; [kind] tells its call sites apart). */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class CallbackObserver(kind: Int, private val callback: Function1<*, *>) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        (callback as (Any?) -> Any?)(value)
    }
}
