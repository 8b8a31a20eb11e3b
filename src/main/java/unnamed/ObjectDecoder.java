package unnamed;

import org.apache.tomcat.util.codec.DecoderException;

/**
 * Decodes an Object into another Object.
 */
@Deprecated
public interface ObjectDecoder {

    /**
     * Decodes the given Object and returns the decoded Object
     *
     * @param source
     * the object to decode
     *
     * @return the decoded Object
     *
     * @throws DecoderException
     * if decoding fails
     */
    Object decode(Object source) throws DecoderException;
}
