package pay.ui.binding;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.unit.TextUnit;

/**
 * Compose UI text's savers (androidx.compose.ui.text.SaversKt, internal to Kotlin callers), as the
 * merged ViewBindingFactory calls them: hands on to them.
 */
public final class Savers {
    public static final Saver AnnotatedStringSaver = SaversKt.getAnnotatedStringSaver();
    public static final Saver TextDecorationSaver = SaversKt.getSaver(TextDecoration.Companion);
    public static final Saver TextGeometricTransformSaver = SaversKt.getSaver(TextGeometricTransform.Companion);
    public static final Saver TextIndentSaver = SaversKt.getSaver(TextIndent.Companion);
    public static final Saver FontWeightSaver = SaversKt.getSaver(FontWeight.Companion);
    public static final Saver BaselineShiftSaver = SaversKt.getSaver(BaselineShift.Companion);
    public static final Saver TextRangeSaver = SaversKt.getSaver(TextRange.Companion);
    public static final Saver ShadowSaver = SaversKt.getSaver(Shadow.Companion);
    public static final Saver ColorSaver = SaversKt.getSaver(Color.Companion);
    public static final Saver TextUnitSaver = SaversKt.getSaver(TextUnit.Companion);
    public static final Saver OffsetSaver = SaversKt.getSaver(Offset.Companion);
    public static final Saver LocaleListSaver = SaversKt.getSaver(LocaleList.Companion);

    private Savers() {
    }

    public static Object save(Object value, Saver saver, SaverScope scope) {
        return SaversKt.save(value, saver, scope);
    }
}
