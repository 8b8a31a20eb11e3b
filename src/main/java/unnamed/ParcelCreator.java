/*
 * Creates a T from a Parcel with a class loader, plus T arrays.
 */
package unnamed;

import android.os.Parcel;

@Deprecated
public interface ParcelCreator<T> {
  T createFromParcel(Parcel source, ClassLoader loader);

  T[] newArray(int size);
}
