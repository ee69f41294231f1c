package payments;

import java.util.List;

/**
 * A card as the allowed-cards filter sees it: its network and its authentication methods.
 */
public interface CardInfo {
    Object getNetwork();

    List<?> getAuthMethods();
}
