/*
 * Adapts a ReflectJavaElement to SourceElement. The constructor rejects a null element through
 * Intrinsics, and toString prefixes the element with this class's name.
 */
package reflect.loader;

import intrinsics.Intrinsics;

import source.SourceElement;

import structure.ReflectJavaElement;

public final class JavaElementSource
    implements SourceElement
{

    public final ReflectJavaElement javaElement;

    public JavaElementSource(ReflectJavaElement javaElement)
    {
        Intrinsics.checkNotNullParameter(javaElement, "javaElement");
        this.javaElement = javaElement;
    }

    @Override
    public final void getContainingFile()
    {
    }

    @Override
    public final String toString()
    {
        // Gives "reflect.loader.JavaElementSource: " followed by the element's own toString.
        return JavaElementSource.class.getName() + ": " + javaElement;
    }
}
