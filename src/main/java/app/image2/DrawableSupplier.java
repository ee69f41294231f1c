/*
 * Supplies either a controller builder or an image fetch, chosen by the kind field that each
 * constructor sets. Kind 0, built from a Context, takes the pipeline from the TitleResources
 * singleton and fills a configuration object with resources, the CacheHolder and ExecutorSupplier
 * singletons and the pipeline's decoder config. For kind 0, get() builds a DraweeControllerBuilder
 * from those values. Kind 1 stores a controller builder, a request, a caller context and a cache
 * level, and get() turns the level into a CacheChoice and asks the builder's pipeline to fetch the
 * image. Fields hold different types per kind, so every cast depends on kind.
 */
package app.image2;

import android.content.Context;
import android.content.res.Resources;

import androidx.appcompat.widget.m4_2;

import supplier.Supplier;

import strings.ToStringHelper;

import decoder.DecoderConfig;

import pipeline.Pipeline;
import pipeline.TitleResources;

import java.util.Objects;
import java.util.Set;

import request.CacheChoice;
import request.ImageRequest;

import holders.CacheHolder;

import controller.CacheLevel;
import controller.ControllerBuilderBase;

import callers.RequestContext;

import executors.ExecutorSupplier;

import checks.Checks;

public final class DrawableSupplier implements Supplier {
    /**
     * Kind 0: the configuration object; kind 1: the ImageRequest to fetch.
     */
    public final Object builder;
    /**
     * Kind 1: the caller context given to fetchImage; null for kind 0, where buildController reads
     * it as a Set.
     */
    public final Object callerContext;
    public final ControllerBuilderBase imageRequestHolder;
    /**
     * Kind 0: the Context; kind 1: the request context.
     */
    public final Object context;
    /**
     * Kind 0: the Pipeline; kind 1: the String passed last to fetchImage.
     */
    public final Object pipelineOrCacheKey;
    public final Object cacheLevel;
    /**
     * 0 selects controller building in get(); any other value selects the fetch path, and toString
     * describes only 1.
     */
    public int kind;

    public DrawableSupplier(Context context) {
        // Fails at once with this message if the factory singleton has not been set before a
        // supplier is made.
        this(context, (TitleResources) Checks.checkNotNull(TitleResources.instance, "ImagePipelineFactory was not initialized!"), 0);
    }

    public DrawableSupplier(Context context, TitleResources resources) {
        this.kind = 0;
        this.context = context;
        Pipeline pipeline = resources.getPipeline();
        this.pipelineOrCacheKey = pipeline;
        m4_2 configBuilder = new m4_2();
        this.builder = configBuilder;

        Resources resources2 = context.getResources();
        CacheHolder cacheHolder;

        // Holding the class lock means only one CacheHolder is ever created, even when threads
        // build suppliers together.
        synchronized (CacheHolder.class) {
            if (CacheHolder.instance == null) {
                CacheHolder.instance = new CacheHolder();
            }
            cacheHolder = CacheHolder.instance;
        }

        resources.ensureInitialized();

        if (ExecutorSupplier.instance == null) {
            ExecutorSupplier.instance = new ExecutorSupplier();
        }

        ExecutorSupplier executorSupplier = ExecutorSupplier.instance;
        DecoderConfig decoderConfig = pipeline.decoderConfig;
        // The configuration slots receive resources, cache holder, executor supplier and decoder
        // config, and the remaining slots are set to null.
        configBuilder.a = resources2;
        configBuilder.b = cacheHolder;
        configBuilder.c = null;
        configBuilder.d = executorSupplier;
        configBuilder.e = decoderConfig;
        configBuilder.f = null;
        configBuilder.g = null;

        // The kind-1 fields stay null here.
        this.callerContext = null;
        this.cacheLevel = null;
        this.imageRequestHolder = null;
    }

    public DrawableSupplier(Context context, TitleResources resources, int flags) {
        this(context, resources);
    }

    public DrawableSupplier(ControllerBuilderBase imageRequestHolder, ContactFieldState requestContext, String pipelineOrCacheKey, Object callerContext, Object publisher, CacheLevel cacheLevel) {
        this.kind = 1;
        this.imageRequestHolder = imageRequestHolder;
        this.context = requestContext;
        this.pipelineOrCacheKey = pipelineOrCacheKey;
        this.builder = callerContext;
        this.callerContext = publisher;
        this.cacheLevel = cacheLevel;
    }

    /**
     * Each call builds a new builder from the kind-0 fields, and nothing is cached.
     */
    public final DraweeControllerBuilder buildController() {
        DraweeControllerBuilder controllerBuilder = new DraweeControllerBuilder(
                (Context) this.context,
                (m4_2) this.builder,
                (Pipeline) this.pipelineOrCacheKey,
                (Set) this.callerContext,
                (Set) this.cacheLevel
        );
        Objects.requireNonNull(this.imageRequestHolder);
        return controllerBuilder;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                return this.buildController();

            default:
                ControllerBuilderBase imageRequestHolder = this.imageRequestHolder;
                RequestContext context = (RequestContext) this.context;
                String pipelineOrCacheKey = (String) this.pipelineOrCacheKey;
                Object builder = this.builder;
                Object callerContext = this.callerContext;
                CacheLevel cacheLevel = (CacheLevel) this.cacheLevel;

                DraweeControllerBuilder controllerBuilder = (DraweeControllerBuilder) imageRequestHolder;

                // Dereferences the builder, so a null one fails here with a NullPointerException.
                controllerBuilder.getClass();

                ImageRequest imageRequest = (ImageRequest) builder;
                Pipeline pipeline = controllerBuilder.pipeline;
                // The ordinal picks the choice: 0 gives a full fetch, 1 the disk cache and 2 the
                // bitmap memory cache, while any higher ordinal throws.
                int cacheChoiceOrdinal = cacheLevel.ordinal();

                CacheChoice cacheChoice;

                switch (cacheChoiceOrdinal) {
                    case 0:
                        cacheChoice = CacheChoice.FULL_FETCH;
                        break;
                    case 1:
                        cacheChoice = CacheChoice.DISK_CACHE;
                        break;
                    case 2:
                        cacheChoice = CacheChoice.BITMAP_MEMORY_CACHE;
                        break;

                    default:
                        throw new RuntimeException("Cache level" + cacheLevel + "is not supported. ");
                }

                if (context instanceof ContactFieldState) {
                    ContactFieldState requestContext = (ContactFieldState) context;
                    synchronized (requestContext) {
                        requestContext.getClass();
                    }
                }

                return pipeline.fetchImage(imageRequest, callerContext, cacheChoice, null, pipelineOrCacheKey);
        }
    }

    @Override
    public String toString() {
        // Kind 1 gets a description naming its request, and other kinds use Object's default.
        switch (this.kind) {
            case 1:
                ToStringHelper helper = com.facebook.imagepipeline.nativecode.b_2.describeClass(this);
                Object request = this.builder;
                helper.add(request.toString(), "request");

                return helper.toString();
            default:
                return super.toString();
        }
    }
}
