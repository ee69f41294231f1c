package descriptors;

import java.util.Collection;

/**
 * Stand-in for kotlin-reflect's CallableMemberDescriptor (kotlin-reflect is not a dependency), with
 * only setOverriddenDescriptors.
 */
public interface KotlinFunctionDescriptor {
    void addAllTo(Collection overridden);
}
