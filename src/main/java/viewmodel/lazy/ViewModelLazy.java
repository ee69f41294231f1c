/*
 * Lazily fetches a value held in a ValueViewModel of the given store owner and caches it in this
 * object after the first lookup.
 */
package viewmodel.lazy;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.ViewModelProvider;

import app.dispatch2.SwitchingLambda;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import viewmodel.ViewModelFactory2;

public final class ViewModelLazy implements Lazy {
    public Object value;

    public final Function0 initializer;
    public final ViewModelStoreOwner storeOwner;

    public ViewModelLazy(ViewModelStoreOwner storeOwner, Function0 initializer) {
        Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
        this.storeOwner = storeOwner;
        this.initializer = initializer;
    }

    @Override
    public final Object getValue() {
        Object obj = this.value;
        // Only a non-null value counts as cached, so a null result means every call repeats the
        // provider lookup.
        if (obj != null) {
            return obj;
        }
        SwitchingLambda switchingLambda = new SwitchingLambda(this, 5);
        ViewModelFactory2 factory = new ViewModelFactory2(switchingLambda);
        ViewModelStoreOwner owner = storeOwner;
        // The provider returns the ValueViewModel already in the owner's store if there is one and
        // uses the factory only to create a new one. The value therefore lasts as long as that
        // store.
        ViewModelProvider viewModelProvider = new ViewModelProvider(owner, factory);
        Class modelClass = ValueViewModel.class;
        obj = ((ValueViewModel) viewModelProvider.get(modelClass)).value;
        this.value = obj;
        return obj;
    }
}
