/*
 * A bound function reference to StateAndLogic2.getView on the given receiver; invoking it calls
 * getView and returns the view cast to SizedView.
 */
package app.telnotia

import kotlin.jvm.internal.FunctionReferenceImpl
import ui.sizing2.SizedView

class ViewGetter(boundReceiver: Any?) :
    FunctionReferenceImpl(0, boundReceiver, StateAndLogic2::class.java, "getView", "getView()Landroid/view/ViewGroup;", 0),
    Function0<Any?> {

    override fun invoke(): Any? {
        return (this.receiver as StateAndLogic2).getView() as SizedView
    }
}
