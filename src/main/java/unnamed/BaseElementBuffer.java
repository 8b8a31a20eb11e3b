package unnamed;

/**
 * Abstract holder of an element array and a long count for subclasses.
 */
abstract class BaseElementBuffer<E> extends PaddedBase<E> {

    /** The array where can store elements. */
    protected E[] elements2;

    protected long size3;
}
