/*
 * Finds the lifecycle-owner composition local once, by loading the Compose UI class through
 * reflection and calling its getter unless that getter is marked Deprecated. Any exception, a
 * failed cast or a deprecated getter leads to a static local whose default provider throws.
 */
package app.lifecycle2

import androidx.lifecycle.LifecycleOwner
import app.runtime.ProvidableLocal
import app.runtime.StaticProvidableLocal

object LifecycleOwnerLocator {
    val lifecycleOwnerLocal: ProvidableLocal = run {
        val localDefined = runCatching {
            val clazz = LifecycleOwner::class.java.classLoader!!.loadClass(
                "androidx.compose.ui.platform.AndroidCompositionLocals_androidKt"
            )
            val getLocal = clazz.getMethod("getLocalLifecycleOwner")
            if (getLocal.annotations.any { it is Deprecated }) {
                null
            } else {
                getLocal.invoke(null) as? ProvidableLocal
            }
        }.getOrNull()
        
        localDefined ?: StaticProvidableLocal(NoLifecycleOwnerProvider)
    }
}
