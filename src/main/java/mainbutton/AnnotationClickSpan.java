/*
 * Makes an annotated part of the agreement text clickable and draws it without an underline. On a
 * click, it scans the AgreementAnnotation constants in order for one whose annotationValue equals
 * the annotation's value. It passes that constant to the view's onAnnotationClick callback.
 * Nothing happens when no constant matches or no callback is set.
 */
package mainbutton;

import android.text.Annotation;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.yandex.pay.base.presentation.views.buttons.ButtonBottomBarWithAgreementView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import agreement.AgreementAnnotation;

public final class AnnotationClickSpan extends ClickableSpan {

    public final Annotation annotation;
    public final ButtonBottomBarWithAgreementView view;

    public AnnotationClickSpan(Annotation annotation, ButtonBottomBarWithAgreementView buttonBottomBarWithAgreementView) {
        this.annotation = annotation;
        this.view = buttonBottomBarWithAgreementView;
    }

    @Override
    public final void onClick(View widget) {
        AgreementAnnotation agreementAnnotation;
        Function1 onAnnotationClick;
        Intrinsics.checkNotNullParameter(widget, "widget");
        String value = this.annotation.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "annotation.value");
        AgreementAnnotation[] annotations = AgreementAnnotation.values();
        int count = annotations.length;
        int index = 0;
        // The first matching constant ends the scan. Running past the last constant leaves
        // agreementAnnotation null.
        while (true) {
            if (index >= count) {
                agreementAnnotation = null;
                break;
            }
            agreementAnnotation = annotations[index];
            if (Intrinsics.areEqual(agreementAnnotation.annotationValue, value)) {
                break;
            } else {
                index++;
            }
        }
        if (agreementAnnotation != null && (onAnnotationClick = this.view.getOnAnnotationClick()) != null) {
            onAnnotationClick.invoke(agreementAnnotation);
        }
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // Only the underline is turned off. Because super is not called, the default link styling
        // of ClickableSpan is not applied either.
        ds.setUnderlineText(false);
    }
}
