package dagger.hilt.android.lifecycle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

/**
 * Wraps [callback] and stores it under the creation callback key of a mutable copy of this CreationExtras object.
 *
 * @param callback Operation wrapped into the stored creation callback
 */
fun CreationExtras.addCreationCallback(callback: (Any) -> ViewModel) {
    // Wraps the callback so the stored value is a separate lambda that takes the factory as Any.
    val creationCallback = { factory: Any -> callback(factory) }
    // Values are set on the receiver when it is mutable, otherwise on a mutable copy.
    if (this is MutableCreationExtras) {
        this[HiltViewModelFactory.d] = creationCallback
    } else with(MutableCreationExtras(this)){
        set(HiltViewModelFactory.d, creationCallback)
    }
}
