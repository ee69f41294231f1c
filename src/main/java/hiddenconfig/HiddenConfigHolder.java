package hiddenconfig;

import pay.token.HiddenConfig;

/** The session's hidden config, null when the caller gave none (ProviderFactory kind 20). */
public final class HiddenConfigHolder {
    public final HiddenConfig hiddenConfig;

    public HiddenConfigHolder(HiddenConfig hiddenConfig) {
        this.hiddenConfig = hiddenConfig;
    }
}
