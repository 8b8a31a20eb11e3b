package unnamed;

/**
 * Read view shared by a timestamp message and its builder, as seconds plus nanos.
 */
public interface TimestampOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * @return The seconds.
   */
  long getSeconds();

  /**
   * @return The nanos.
   */
  int getNanos();
}
