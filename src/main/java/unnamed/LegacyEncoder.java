/*
 * Old single-method encoder contract that maps an object to an encoded object.
 */
package unnamed;

import org.apache.tomcat.util.codec.EncoderException;

@Deprecated
public interface LegacyEncoder {

    Object encode(Object source) throws EncoderException;
}
