/*
 * Supplies one fixed Drawable to Html for every image source, whatever the source string is.
 */
package meltavia;

import android.graphics.drawable.Drawable;
import android.text.Html;

import kr.t_2;

import kotlin.jvm.internal.Intrinsics;

public final class DrawableImageGetter implements Html.ImageGetter {
    public final Drawable drawable;
    public final int type;

    public DrawableImageGetter(Drawable drawable, int i) {
        this.type = i;
        this.drawable = drawable;
    }

    @Override
    public final Drawable getDrawable(String str) {
        int i = this.type;
        Drawable drawable = this.drawable;
        // Both branches return the stored drawable; only the default one checks that it is
        // non-null first, so type 0 can pass a null through.
        switch (i) {
            case 0: {
                t_2[] delegatedProperties = AddCardMeltaViaFragment.$$delegatedProperties;
                return drawable;
            }
            default:
                Intrinsics.checkNotNullParameter(drawable, "$drawable");
                return drawable;
        }
    }
}
