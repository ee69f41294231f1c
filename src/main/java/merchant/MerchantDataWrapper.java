package merchant;

import app.model.MerchantData;

/** The merchant a session pays (ProviderFactory's last kind). */
public final class MerchantDataWrapper {
    public final MerchantData merchantData;

    public MerchantDataWrapper(MerchantData merchantData) {
        this.merchantData = merchantData;
    }
}
