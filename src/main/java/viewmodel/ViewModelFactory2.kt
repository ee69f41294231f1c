/*
 * Wraps a no-argument ViewModel lambda as a ViewModelProvider.Factory, ignoring modelClass and
 * casting unchecked to T.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

public class ViewModelFactory2(private val factory: () -> ViewModel): ViewModelProvider.Factory { 
    
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        @Suppress("UNCHECKED_CAST")
        return this.factory.invoke() as T
    }
}
