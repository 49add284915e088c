/*
 * Serves as a ViewModelProvider factory that builds each requested ViewModel through
 * ViewModelInstantiator, after ClassMappings converts the Kotlin class into a Java class.
 */
package app.coroutine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import reflection.ClassMappings
import viewmodels.ViewModelInstantiator

object ScopedViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        // Instantiates the requested class directly; the extras are not used
        return ViewModelInstantiator.instantiate(ClassMappings.toJavaClass(modelClass)) as T
    }

}
