/*
 * Finds Kotlin class data for a ClassId. It builds the binary class name, loads the class through
 * the ClassLoader, reads its Kotlin data with TypeHelper.readKotlinClassData and wraps a non-null
 * result in a KotlinClassResult. A null at any step yields null.
 */
package reflect.loader;

import binary.KotlinClassResult;
import binary.KotlinMetadataFinder;

import cache.ClassCache;

import helpers.CoroutineBuilders;

import intrinsics.Intrinsics;

import names.ClassId;

import text.StringsKt;

import app.types.TypeHelper;

import version.VersionInfo;

public final class KotlinClassFinder
    implements KotlinMetadataFinder
{

    public final ClassCache cache;
    public final ClassLoader classLoader;

    public KotlinClassFinder(ClassLoader classLoader)
    {
        this.classLoader = classLoader;
        cache = new ClassCache();
    }

    public final KotlinClassResult findKotlinClass(ClassId classId, VersionInfo jvmMetadataVersion)
    {
        Intrinsics.checkNotNullParameter(classId, "classId");
        Intrinsics.checkNotNullParameter(jvmMetadataVersion, "jvmMetadataVersion");
        String relativeName = StringsKt.replace(classId.getRelativeClassName().asString(), '.', '$');
        // Same binary-name rule as ClassFinder: package "a.b" with relative name "Outer.Inner"
        // gives "a.b.Outer$Inner".
        String className = !classId.getPackageFqName().isRoot() ? classId.getPackageFqName() + "." + relativeName : relativeName;
        Class loadedClass = CoroutineBuilders.loadClassOrNull(classLoader, className);
        if (loadedClass != null)
        {
            // A loaded class for which readKotlinClassData returns null gives a null result rather
            // than an error.
            ReflectClassSource classSource = TypeHelper.readKotlinClassData(loadedClass);
            if (classSource != null)
                return new KotlinClassResult(classSource);
        }
        return null;
    }
}
