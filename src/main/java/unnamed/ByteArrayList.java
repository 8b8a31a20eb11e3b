package unnamed;

import com.google.protobuf.ByteString;

import java.util.Collection;
import java.util.List;

/**
 * A string list whose elements can also be read and written as {@link ByteString}s
 * and byte arrays.
 */
public interface ByteArrayList extends ProtoStringList {

    /**
     * Adds the given {@link ByteString} to the end of the list.
     *
     * @param element ByteString to add
     */
    void add(ByteString element);

    /**
     * Replaces the element at the specified position with the given {@link ByteString}.
     *
     * @param index   the position of the element to be replaced
     * @param element the element to be stored at the specified position
     */
    void set(int index, ByteString element);

    /**
     * Adds the given byte array to the end of the list.
     *
     * @param element element to add
     */
    void add(byte[] element);

    /**
     * Replaces the element at the specified position with the given byte array.
     *
     * @param index   the position of the element to be replaced
     * @param element the element to be stored at the specified position
     */
    void set(int index, byte[] element);

    /**
     * Returns the element at the given index as it is stored.
     *
     * @param index the element of interest
     */
    Object getRaw(int index);

    /**
     * Returns the elements as they are stored.
     */
    List<?> getUnderlyingElements();

    /**
     * Returns the element at the given index as a {@link ByteString}.
     *
     * @param index the element of interest
     * @return the {@link ByteString}
     */
    ByteString getByteString(int index);

    /**
     * Returns the element at the given index as a byte array.
     *
     * @param index the element of interest
     * @return the byte array
     */
    byte[] getByteArray(int index);

    /**
     * Appends the contents of {@code values} to {@code this}.
     *
     * @param values the {@link ByteString}s to use for the append operation
     */
    boolean addAllByteString(Collection<? extends ByteString> values);

    /**
     * Appends the contents of {@code values} to {@code this}.
     *
     * @param values the {@code byte[]}s to use for the append operation
     */
    boolean addAllByteArray(Collection<byte[]> values);

    /**
     * Merges the contents of other into this list. Either list may hold elements stored as
     * something other than String (see getRaw and getUnderlyingElements), so implementations must
     * accept every stored form, not only strings.
     */
    void mergeFrom(ByteArrayList other);

    /**
     * Returns a view of {@code this} as a list of byte arrays.
     */
    List<byte[]> asByteArrayList();

    /**
     * Returns an unmodifiable view of {@code this}.
     */
    ByteArrayList getUnmodifiableView();
}
