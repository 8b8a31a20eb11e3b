package unnamed;

import android.location.GnssStatus;

/**
 * Holds a reference to the {@link GnssStatus.Callback} class.
 */
public final class GnssCallbackHolder {

  /**
   * This returns only the class object and never creates a callback instance.
   */
  public static Class getCallbackClass() {
    return GnssStatus.Callback.class;
  }

}
