/*
 * Wraps a reflective Type as a hashable key. The constructor rejects null, canonicalizes the type
 * with Gson's internal helpers, and caches its raw class and hash code. equals compares canonical
 * types using Gson's type equality.
 */
package app.typekey;

import com.google.gson.internal.$Gson$Preconditions;
import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;

/**
 * Holds a canonical type together with its raw class and a cached hash code.
 */
public final class TypeKey {
    public final Type type;
    public final Class rawType;
    public final int hash;

    public TypeKey(Type type) {
        this.type = $Gson$Types.canonicalize($Gson$Preconditions.checkNotNull(type));
        this.rawType = $Gson$Types.getRawType(this.type);
        this.hash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof TypeKey && $Gson$Types.equals(type, ((TypeKey) obj).type);
    }

    @Override
    public final int hashCode() {
        return hash;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(type);
    }
}
