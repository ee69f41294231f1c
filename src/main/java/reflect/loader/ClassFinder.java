/*
 * Looks up a class by its ClassId through the given ClassLoader and wraps the loaded class in a
 * ReflectJavaClass. It returns null when loading yields null.
 */
package reflect.loader;

import finder.ClassRequest;

import helpers.CoroutineBuilders;

import intrinsics.Intrinsics;

import names.ClassId;
import names.FqName;

import structure.ReflectJavaClass;

import text.StringsKt;

public final class ClassFinder
{

    public final ClassLoader classLoader;

    public ClassFinder(ClassLoader classLoader)
    {
        this.classLoader = classLoader;
    }

    public final ReflectJavaClass findClass(ClassRequest request)
    {
        ClassId classId = request.classId;
        FqName packageFqName = classId.getPackageFqName();
        Intrinsics.checkNotNullExpressionValue(packageFqName, "classId.packageFqName");
        // Nested names become JVM binary names: relative name "Outer.Inner" in package "a.b" gives
        // "a.b.Outer$Inner", and a root package leaves just "Outer$Inner".
        String relativeName = StringsKt.replace(classId.getRelativeClassName().asString(), '.', '$');
        String className = !packageFqName.isRoot() ? packageFqName.asString() + "." + relativeName : relativeName;
        Class loadedClass = CoroutineBuilders.loadClassOrNull(classLoader, className);
        return loadedClass != null ? new ReflectJavaClass(loadedClass) : null;
    }
}
