package authsdk;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the sign-in SDK's token of a signed-in user, as its sign-in screen returns it. */
public final class AuthToken implements Parcelable {
    public static final Creator<AuthToken> CREATOR = new Creator<AuthToken>() {
        @Override
        public AuthToken createFromParcel(Parcel source) {
            return new AuthToken(source.readString());
        }

        @Override
        public AuthToken[] newArray(int size) {
            return new AuthToken[size];
        }
    };

    public final String value;

    public AuthToken(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
    }
}
