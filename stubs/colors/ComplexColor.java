package colors;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Shader;

import androidx.core.content.res.ComplexColorCompat;

/**
 * Stand-in for androidx.core's ComplexColorCompat (its constructor is private): a gradient shader,
 * a colour state list or a plain colour.
 */
public final class ComplexColor {
    public final Shader shader;
    public final ColorStateList colorStateList;
    public int color;

    public ComplexColor(Shader shader, ColorStateList colorStateList, int color, int unused) {
        this.shader = shader;
        this.colorStateList = colorStateList;
        this.color = color;
    }

    /** Inflates a gradient or colour-state-list resource through ComplexColorCompat; null if it fails. */
    public static ComplexColor inflate(Resources resources, int id, Resources.Theme theme) {
        ComplexColorCompat color = ComplexColorCompat.inflate(resources, id, theme);
        return color == null ? null : new ComplexColor(color.getShader(), null, color.getColor(), 3);
    }
}
