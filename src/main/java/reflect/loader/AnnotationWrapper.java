/*
 * Adapts one reflected Annotation to the SourceElement interface and holds it in a public field.
 */
package reflect.loader;

import java.lang.annotation.Annotation;

import source.SourceElement;

public final class AnnotationWrapper
    implements SourceElement
{

    public final Annotation annotation;

    public AnnotationWrapper(Annotation annotation)
    {
        this.annotation = annotation;
    }

    @Override
    public final void getContainingFile()
    {
    }
}
