/*
 * Controller builder that hands the context and both sets to ControllerBuilderBase and keeps the
 * pipeline, which the fetch path of DrawableSupplier reads, plus the configuration object.
 */
package app.image2;

import android.content.Context;

import androidx.appcompat.widget.m4_2;

import pipeline.Pipeline;

import java.util.Set;

import controller.ControllerBuilderBase;

public final class DraweeControllerBuilder extends ControllerBuilderBase {
    public final Pipeline pipeline;
    public final m4_2 resourcesHolder;

    public DraweeControllerBuilder(Context context, m4_2 resources, Pipeline pipeline, Set callerContexts, Set cacheLevels) {
        super(context, callerContexts, cacheLevels);
        this.pipeline = pipeline;
        this.resourcesHolder = resources;
    }
}
