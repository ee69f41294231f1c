/*
 * Immutable pair of a JvmMetadata value and a k_2 node, both held in public final fields.
 */
package reflect.loader;

import com.horcrux.svg.k_2;

import metadata.JvmMetadata;

public final class ClassPair
{

    public final JvmMetadata metadata;
    public final k_2 node;

    public ClassPair(JvmMetadata metadata, k_2 node)
    {
        this.metadata = metadata;
        this.node = node;
    }
}
