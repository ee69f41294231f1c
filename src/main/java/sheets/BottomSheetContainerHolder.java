package sheets;

/**
 * A fragment that hosts the payment screens shown in the bottom sheet; child screens look it up
 * through their parent fragments.
 */
public interface BottomSheetContainerHolder {
}
