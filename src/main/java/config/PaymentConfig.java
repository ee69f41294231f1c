/*
 * Holds four values, each required to be non-null, and writes them to a parcel so the config can
 * be passed between components. Reading the config back is left to the shared creator, so the read
 * order lives outside this class and must match the writes.
 */
package config;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.MerchantData;
import pay.token.TokenType;
import pay.token.CardNetwork;
import environment.PaymentEnvironment;
import gateway.PolymorphicParcelCreator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * The SDK's payment config: the merchant, the allowed card features and options, and the backend
 * environment. The parcel holds the fields in this order, the enums by name.
 */
public final class PaymentConfig implements Parcelable {
    /**
     * This is the static field the Parcelable contract requires. It delegates to a
     * PolymorphicParcelCreator rather than a constructor in this class.
     */
    public static final Parcelable.Creator<PaymentConfig> CREATOR = new PolymorphicParcelCreator(20);

    @NotNull
    public final MerchantData merchantData;

    @NotNull
    public final List<TokenType> features;

    @NotNull
    public final List<CardNetwork> options;

    @NotNull
    public final PaymentEnvironment environment;

    /**
     * Every argument is checked before any field is set, so a null argument throws and no
     * half-filled config is left behind.
     */
    public PaymentConfig(@NotNull MerchantData merchantData, @NotNull List<TokenType> features, @NotNull List<CardNetwork> options, @NotNull PaymentEnvironment environment) {
        Intrinsics.checkNotNullParameter(merchantData, "merchantData");
        Intrinsics.checkNotNullParameter(features, "features");
        Intrinsics.checkNotNullParameter(options, "options");
        Intrinsics.checkNotNullParameter(environment, "environment");
        this.merchantData = merchantData;
        this.features = features;
        this.options = options;
        this.environment = environment;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // No file descriptors are written, so there are no content flags.
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeParcelable(this.merchantData, flags);
        // Each list is written as its size and then one name per element. For example, two
        // features write 2 and then two strings, and an empty list writes just 0. The reader needs
        // that count to know how many names to take.
        out.writeInt(this.features.size());
        for (TokenType feature : this.features) {
            out.writeString(feature.name());
        }
        out.writeInt(this.options.size());
        for (CardNetwork option : this.options) {
            out.writeString(option.name());
        }
        // Enums are stored by name, so renaming a constant changes what the parcel holds.
        out.writeString(this.environment.name());
    }
}
