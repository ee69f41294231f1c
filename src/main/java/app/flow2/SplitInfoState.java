/*
 * Holds a list of items and a PayCardInfo in final fields, with no null check on either.
 */
package app.flow2;

import java.util.List;

import yg.PayCardInfo;

public final class SplitInfoState {
    public final List items;
    public final PayCardInfo splitInfo;

    public SplitInfoState(List list, PayCardInfo payCardInfo) {
        this.items = list;
        this.splitInfo = payCardInfo;
    }
}
