/*
 * Immutable pair of an SDK name and a time, built through AutoValue and ordered by time alone.
 */
package unnamed;

import com.google.auto.value.AutoValue;

/**
 * Holder for SDK timestamps.
 */
@AutoValue
public abstract class SdkTimestamp implements Comparable<SdkTimestamp> {

  /**
   * @return SdkTimestamp
   */
  public static SdkTimestamp create(String sdkName, long millis) {
    return new AutoValue_SdkTimestamp(sdkName, millis);
  }

  public abstract String getSdkName();

  /**
   * @return time in milliseconds
   */
  public abstract long getMillis();

  @Override
  public int compareTo(SdkTimestamp other) {
    // sdkName is ignored here, so two timestamps with equal millis compare as 0.
    return Long.compare(getMillis(), other.getMillis());
  }
}
