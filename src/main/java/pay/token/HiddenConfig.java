/*
 * Holds session-side settings that travel with a token request: an optional OAuth token, session
 * id and merchant origin, an int payment screen experiment code, and an NFC experiment enum.
 * Equality and hashing cover all five fields. writeToParcel writes five strings in field order,
 * with both experiment values turned into names.
 */
package pay.token;

import android.os.Parcel;
import android.os.Parcelable;

import app.text.EnumUtils;
import checks.ArgumentChecks;
import kotlin.jvm.internal.Intrinsics;
import experiments.NfcExperiment;
import gateway.PolymorphicParcelCreator;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HiddenConfig implements Parcelable {
    public static final Parcelable.Creator<HiddenConfig> CREATOR = new PolymorphicParcelCreator(6);

    @NotNull
    public final NfcExperiment nfcExperiment;

    @Nullable
    public final String oAuthToken;

    @Nullable
    public final String merchantOrigin;

    /**
     * The int code is turned into a name through EnumUtils helpers, in toString and in
     * writeToParcel alike.
     */
    public final int paymentScreenExperiment;

    @Nullable
    public final String sessionId;

    public HiddenConfig(@Nullable String oAuthToken, @Nullable String sessionId, @Nullable String merchantOrigin, int paymentScreenExperiment, @NotNull NfcExperiment nfcExperiment) {
        // Both checks run before any field is set.
        ArgumentChecks.checkNotNullEnum(paymentScreenExperiment, "paymentScreenExperiment");
        Intrinsics.checkNotNullParameter(nfcExperiment, "nfcExperiment");
        this.oAuthToken = oAuthToken;
        this.sessionId = sessionId;
        this.merchantOrigin = merchantOrigin;
        this.paymentScreenExperiment = paymentScreenExperiment;
        this.nfcExperiment = nfcExperiment;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HiddenConfig)) {
            return false;
        }

        HiddenConfig that = (HiddenConfig) other;
        if (!Intrinsics.areEqual(this.oAuthToken, that.oAuthToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionId, that.sessionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.merchantOrigin, that.merchantOrigin)) {
            return false;
        }
        // The experiment is an int, so it is compared by value, not through areEqual.
        if (this.paymentScreenExperiment != that.paymentScreenExperiment) {
            return false;
        }
        // Enum constants are single instances, so a reference comparison is enough.
        if (this.nfcExperiment != that.nfcExperiment) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A null string contributes 0. With all three strings null, partial is 0 and the value
        // passed on is 0, so the result is hashEnum's value for the experiment plus the NFC enum's
        // hash.
        int result = this.oAuthToken == null ? 0 : this.oAuthToken.hashCode();
        String session = this.sessionId;
        int result2 = 0;
        int partial = (result * 31) + (session == null ? 0 : session.hashCode());
        String origin = this.merchantOrigin;
        if (origin != null) {
            result2 = origin.hashCode();
        }

        // The accumulated hash is given to ArgumentChecks.hashEnum with the experiment code and
        // 31, and the NFC enum's hash is added to the result. Enum hashes are identity-based, so
        // this value can differ between processes and must not be stored.
        return this.nfcExperiment.hashCode() + ArgumentChecks.hashEnum(this.paymentScreenExperiment, ((partial * 31) + result2) * 31, 31);
    }

    @NotNull
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("HiddenConfig(oAuthToken=");
        builder.append(this.oAuthToken);
        builder.append(", sessionId=");
        builder.append(this.sessionId);
        builder.append(", merchantOrigin=");
        builder.append(this.merchantOrigin);
        builder.append(", paymentScreenExperiment=");
        int experiment = this.paymentScreenExperiment;
        // toString uses EnumUtils.getPaymentScreenVariantName to render the code.
        builder.append(EnumUtils.getPaymentScreenVariantName(experiment));
        builder.append(", nfcExperiment=");
        builder.append(this.nfcExperiment);
        builder.append(')');

        return builder.toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");

        // The three nullable strings go straight to writeString, which keeps a null as null.
        out.writeString(this.oAuthToken);
        out.writeString(this.sessionId);
        out.writeString(this.merchantOrigin);
        out.writeString(EnumUtils.getPaymentVariantName(this.paymentScreenExperiment));
        // The NFC experiment is stored by constant name, so renaming a constant changes what gets
        // written.
        out.writeString(this.nfcExperiment.name());
    }
}
