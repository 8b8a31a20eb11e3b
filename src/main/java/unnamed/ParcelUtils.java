/*
 * Stores a Parcel boolean as int 1 or 0; reading treats any non-zero int as true.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.os.Parcel;

public final class ParcelUtils {
    private ParcelUtils() {
    }

    public static boolean readBoolean(@NonNull Parcel in) {
        return in.readInt() != 0;
    }

    public static void writeBoolean(@NonNull Parcel dest, boolean b) {
        dest.writeInt(b ? 1 : 0);
    }
}
