package router;

/** What a router runs its commands against while it is attached (FullscreenNavigator). */
public interface NavigatorHost {
}
