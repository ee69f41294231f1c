package merchant;

import app.billing.SessionManager;
import app.model.MerchantData;
import coroutines.ConfigProvider;
import wrapper.request.SourceWrapper;

/**
 * The merchant's session as the session graph builds it: the SDK's scopes, the auth facade, the
 * use case that fetches the order amount and the merchant it is fetched for.
 */
public final class MerchantSessionLoader {
    public final ConfigProvider scopes;
    public final SessionManager authFacade;
    public final SourceWrapper fetchAmountUseCase;
    public final MerchantData merchantData;

    public MerchantSessionLoader(ConfigProvider scopes, SessionManager authFacade, SourceWrapper fetchAmountUseCase, MerchantData merchantData) {
        this.scopes = scopes;
        this.authFacade = authFacade;
        this.fetchAmountUseCase = fetchAmountUseCase;
        this.merchantData = merchantData;
    }
}
