package app.authflow

import androidx.fragment.app.z_2
import androidx.lifecycle.t0_2
import androidx.lifecycle.y0_2
import kotlin.jvm.internal.Lambda
import viewmodel.ViewModelFactory
import viewmodel.ViewModelFactoryBase
import viewmodel.ViewModelFactoryWithHandle

class ViewModelInitializer(
    val factory: ViewModelFactoryBase,
    val initializerIndex: Int
) : Lambda<y0_2>(1), Function1<t0_2, y0_2> {

    override fun invoke(savedStateHandle: t0_2): y0_2 {
        // Only these two factory kinds can build a view model; any other factory type throws
        // instead of returning one.
        return when (factory) {
            is ViewModelFactory -> factory.create()
            is ViewModelFactoryWithHandle -> factory.create(savedStateHandle)
            else -> throw z_2(18, 0)
        }
    }
}
