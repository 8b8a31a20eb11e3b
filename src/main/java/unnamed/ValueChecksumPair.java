/*
 * Immutable pair of an int value and its checksum portion, with equality over both fields.
 */
package unnamed;

public class ValueChecksumPair
{
  private final int checksumPortion;
  private final int value;

  public ValueChecksumPair(int value, int checksumPortion)
  {
    this.value = value;
    this.checksumPortion = checksumPortion;
  }

  @Override
  public final boolean equals(Object paramObject)
  {
    if (!(paramObject instanceof ValueChecksumPair))
      return false;
    ValueChecksumPair other = (ValueChecksumPair)paramObject;
    if ((this.value == other.value) && (this.checksumPortion == other.checksumPortion))
      return true;
    return false;
  }

  public final int getChecksumPortion()
  {
    return this.checksumPortion;
  }

  public final int getValue()
  {
    return this.value;
  }

  @Override
  public final int hashCode()
  {
    // XOR keeps equal pairs on equal hashes: value 5 with checksum 3 gives 6.
    return this.value ^ this.checksumPortion;
  }

  @Override
  public final String toString()
  {
    // Prints as value(checksum), e.g. 5(3).
    return this.value + "(" + this.checksumPortion + ")";
  }
}
