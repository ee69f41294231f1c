/*
 * Lets one class stand in for ten Firebase component factories. The index given at construction
 * picks which registrar's static method builds the component from the container.
 */
package registrars;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;

public final class RegistrarFactory implements ComponentFactory {
    public final int index;

    /**
     * The index is final, so each instance always produces the same kind of component.
     */
    public RegistrarFactory(int index) {
        this.index = index;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        // Indexes 1 through 4 all go to ExecutorsRegistrar through different methods. Any index
        // outside 0 to 8, including negatives, falls through to DefaultUserAgentPublisher.
        switch (this.index) {
            case 0:
                return AbtRegistrar.a(componentContainer);
            case 1:
                return ExecutorsRegistrar.h(componentContainer);
            case 2:
                return ExecutorsRegistrar.a(componentContainer);
            case 3:
                return ExecutorsRegistrar.f(componentContainer);
            case 4:
                return ExecutorsRegistrar.e(componentContainer);
            case 5:
                return TransportRegistrar.a(componentContainer);
            case 6:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            case 7:
                return FirebaseMessagingRegistrar.a(componentContainer);
            case 8:
                return FirebasePerfRegistrar.a(componentContainer);
            default:
                return DefaultUserAgentPublisher.a(componentContainer);
        }
    }
}
