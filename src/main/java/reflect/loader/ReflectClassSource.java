/*
 * Describes a loaded Class as a binary class source and keeps its ClassMetadata alongside.
 * Equality, hashing and text all come from the Class alone, so two sources over the same class are
 * equal whatever their metadata.
 */
package reflect.loader;

import binary.BinaryClassSource;

import app.tabs.ClassMetadata;

import intrinsics.Intrinsics;

import names.ClassId;

import structure.ClassIdUtils;

import text.StringsKt;

public final class ReflectClassSource
    implements BinaryClassSource
{

    public final Class jClass;
    public final ClassMetadata source;

    public ReflectClassSource(Class jClass, ClassMetadata source)
    {
        this.jClass = jClass;
        this.source = source;
    }

    public final ClassId getClassId()
    {
        return ClassIdUtils.getClassId(jClass);
    }

    public final String getLocation()
    {
        // Class "a.b.Outer$Inner" gives the location "a/b/Outer$Inner.class"; only dots are
        // replaced.
        return StringsKt.replace(jClass.getName(), '.', '/').concat(".class");
    }

    @Override
    public final boolean equals(Object obj)
    {
        boolean flag = true;
        // Objects of other types, and null, fail the instanceof check and compare unequal.
        if (obj instanceof ReflectClassSource)
        {
            Class otherClass = ((ReflectClassSource)obj).jClass;
            if (!Intrinsics.areEqual(jClass, otherClass))
                flag = false;
        } else
        {
            flag = false;
        }
        return flag;
    }

    @Override
    public final int hashCode()
    {
        return jClass.hashCode();
    }

    @Override
    public final String toString()
    {
        return ReflectClassSource.class.getName() + ": " + jClass;
    }
}
