/*
 * Static one-line wrappers around Android framework setters: line spacing for text layout,
 * accessibility headings for views, and allocator and memory policy for ImageDecoder. Callers pass
 * the target object, and each wrapper applies a fixed or given setting to it.
 */
package app.splash;

import android.graphics.ImageDecoder;
import android.text.StaticLayout;
import android.webkit.TracingConfig;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class ViewCompat {

    public static void applyLineSpacingFallbacks(StaticLayout.Builder builder, boolean add) {
        // Passes the flag straight to the builder, which decides whether fallback fonts' line
        // spacing is used.
        builder.setUseLineSpacingFromFallbacks(add);
    }

    public static void setFrameHeading(FrameLayout frameLayout) {
        // Marks the frame as an accessibility heading.
        frameLayout.setAccessibilityHeading(true);
    }

    public static void setViewHeading(TextView textView) {
        // Same heading flag as for frames, applied to a text view.
        textView.setAccessibilityHeading(true);
    }

    public static void applyMemorySizePolicy(ImageDecoder decoder) {
        // 0 is ImageDecoder.MEMORY_POLICY_LOW_RAM.
        decoder.setMemorySizePolicy(0);
    }

    // Only verifies that the object is an ImageDecoder.Source
    public static void castToImageSource(Object source) {
        ImageDecoder.Source imageSource = (ImageDecoder.Source) source;
    }

    public static void createTracingConfigBuilder() {
        // Builds a TracingConfig builder and discards it. Nothing is configured or applied.
        new TracingConfig.Builder();
    }

    // 1 is ImageDecoder.ALLOCATOR_SOFTWARE
    public static void setDecoderAllocatorSoftware(ImageDecoder decoder) {
        decoder.setAllocator(1);
    }

    // 3 is ImageDecoder.ALLOCATOR_HARDWARE
    public static void setDecoderAllocatorHardware(ImageDecoder decoder) {
        decoder.setAllocator(3);
    }
}
