package flags;

/**
 * Stand-in for the React Native navigation library's base of a component's layout holder; the
 * tree uses none of its members.
 */
public class FeatureFlags {
}
