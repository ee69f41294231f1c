package app.navigation;

import app.intent.ViewModelFactory;
import app.mapper.CartMapper;
import converter.BankConverter;

/**
 * The session graph's factories of the merchant converter (START), the order converter (END) and
 * the required-fields repository (ROOT).
 */
public final class GraphNavigator implements dagger.internal.Factory {
    public static final GraphNavigator START = new GraphNavigator(0);
    public static final GraphNavigator END = new GraphNavigator(1);
    public static final GraphNavigator ROOT = new GraphNavigator(2);

    public final int kind;

    private GraphNavigator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return new BankConverter();
            case 1:
                return new CartMapper();
            default:
                return new ViewModelFactory();
        }
    }
}
