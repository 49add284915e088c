/*
 * Adapts lifecycle events to one of four behaviours picked by kind: syncing a running flag and a
 * long counter, forwarding to a DefaultLifecycleObserver and then a chained observer, running a
 * start action on ON_START, or passing event-keyed entries from next to a static helper. What
 * target and next hold depends on which constructor was used, so each branch casts them to its own
 * types.
 */
package app.game.scene

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import startup.StartAction

/** Lifecycle observer whose reaction to events is chosen by [kind]. */
internal class LifecycleObserverAdapter : LifecycleEventObserver {
    /**
     * Values 0 to 2 each choose their own branch; every other value, including the 3 set by the
     * last constructor, takes the else branch.
     */
    private val kind: Int
    private val target: Any?
    private val next: Any?
    constructor(kind: Int, target: Any?, next: Any?) {
        // Kinds 0 and 2 are built here; callers must pass a target and next of the types that
        // onStateChanged casts to, or the first event throws ClassCastException.
        this.kind = kind
        this.target = target
        this.next = next
    }
    constructor(defaultLifecycleObserver: DefaultLifecycleObserver, next: LifecycleEventObserver?){
        this.kind = 1
        this.next = next
        this.target = defaultLifecycleObserver
    }
    constructor(wrapped: androidx.lifecycle.r) {
        this.kind = 3
        this.target = wrapped
        val cache = androidx.lifecycle.d_2.c
        val wrappedClass = wrapped.javaClass
        val cached = cache.a[wrappedClass] as androidx.lifecycle.b_2?
        this.next = cached ?: cache.a(wrappedClass, null)
    }
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        when (this.kind) {
            0 -> { // keeps the game's running flag in step with the lifecycle
                // Only ON_STOP clears the flag; any other event, including ON_PAUSE, sets it to
                // true.
                val isForground = event != Lifecycle.Event.ON_STOP
                val running = target as MutableState<Boolean>
                running.value = isForground
                // The long state is reset to zero whenever the flag reads false, which here
                // happens only after ON_STOP.
                if (!running.value) {
                    (next as MutableLongState).longValue = 0L
                }
            }
            1 -> { // forwards to a DefaultLifecycleObserver, then to the next observer
                when (event) {
                    Lifecycle.Event.ON_CREATE -> (target as DefaultLifecycleObserver).onCreate(source)
                    Lifecycle.Event.ON_START -> (target as DefaultLifecycleObserver).onStart(source)
                    Lifecycle.Event.ON_RESUME -> (target as DefaultLifecycleObserver).onResume(source)
                    Lifecycle.Event.ON_PAUSE -> (target as DefaultLifecycleObserver).onPause(source)
                    Lifecycle.Event.ON_STOP -> (target as DefaultLifecycleObserver).onStop(source)
                    Lifecycle.Event.ON_DESTROY -> (target as DefaultLifecycleObserver).onDestroy(source)
                    Lifecycle.Event.ON_ANY -> throw IllegalArgumentException("ON_ANY must not been send by anybody")
                }
                (next as LifecycleEventObserver?)?.onStateChanged(source, event)
            }
            2 -> { // runs once when the owner starts, then detaches itself
                if (event == Lifecycle.Event.ON_START) {
                    val lifecycle = this.target as androidx.lifecycle.u_2
                    val startAction = next as StartAction
                    lifecycle.f(this)
                    startAction.run()
                }
            }
            else -> { // invokes the callbacks registered for this event and for ON_ANY
                // Callbacks for the exact event run first, then those registered under ON_ANY; a
                // missing list is passed on as null.
                val callbacks = (next as androidx.lifecycle.b_2).a
                val wrapped = target as androidx.lifecycle.r
                androidx.lifecycle.b_2.a(callbacks[event] as List<*>?, source, event, wrapped)
                androidx.lifecycle.b_2.a(callbacks[Lifecycle.Event.ON_ANY] as List<*>?, source, event, wrapped)
            }
        }
    }
}
