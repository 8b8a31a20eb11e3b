/*
 * Abstract ProducerIndexCacheQueue subclass that declares fifteen long fields and passes the
 * capacity unchanged to the superclass constructor.
 */
package unnamed;

abstract class CounterBase<E>
        extends ProducerIndexCacheQueue<E>
{
    long valueSlot1;
    long valueSlot2;
    long valueSlot3;
    long valueSlot4;
    long valueSlot5;
    long valueSlot6;
    long valueSlot7;
    long valueSlot8;
    long valueSlot9;
    long valueSlot10;
    long valueSlot11;
    long valueSlot12;
    long valueSlot13;
    long valueSlot14;
    long valueSlot15;

    public CounterBase(int capacity)
    {
        super(capacity);
    }
}
