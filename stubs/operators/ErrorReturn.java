package operators;

import io.reactivex.functions.Function;

/**
 * Stands for RxJava 2's SingleOnErrorReturn, whose fields are package-private: the function that
 * turns an error into a value, or the fixed value when there is no function.
 */
public final class ErrorReturn {
    public final Function valueSupplier;
    public final Object value;

    public ErrorReturn(Function valueSupplier, Object value) {
        this.valueSupplier = valueSupplier;
        this.value = value;
    }
}
