/*
 * Stores objects in a singly linked chain of fixed-size arrays, each with one extra slot that
 * holds the reference to the next array. add fills the tail array and links a fresh one when it is
 * full. toList walks the chain from the head for count elements to copy them out, and toString
 * builds on toList. Accessors expose the head, the tail, the tail fill position and the element
 * count.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ChunkedList {

    final int chunkCapacity;

    Object[] headChunk;
    Object[] tailChunk;
    int tailIndex;

    volatile int count;

    public ChunkedList(int chunkCapacity) {
        this.chunkCapacity = chunkCapacity;
    }

    List<Object> toList() {
        int chunkCapacity = this.chunkCapacity;
        // count is read once, so the loop bound stays fixed; when it is zero the null head is
        // never indexed.
        int elementsCount = count;
        List<Object> list = new ArrayList<>(elementsCount + 1);
        int indexInChunk = 0;
        Object[] chunk = head();
        for (int i = 0; i < elementsCount; i++) {
            list.add(chunk[indexInChunk]);
            indexInChunk++;
            // the last slot of each chunk links to the next chunk
            if (indexInChunk == chunkCapacity) {
                chunk = (Object[]) chunk[chunkCapacity];
                indexInChunk = 0;
            }
        }
        return list;
    }

    public void add(Object o) {
        if (count == 0) {
            headChunk = new Object[chunkCapacity + 1];
            tailChunk = headChunk;
            tailChunk[0] = o;
            tailIndex = 1;
            count = 1;
        } else {
            // With a capacity of 2, adding a, b and c leaves the head as [a, b, link] and the tail
            // as [c, null, null], with tailIndex 1 and count 3.
            if (tailIndex == chunkCapacity) {
                Object[] newTailChunk = new Object[chunkCapacity + 1];
                newTailChunk[0] = o;
                tailChunk[chunkCapacity] = newTailChunk;
                tailChunk = newTailChunk;
                tailIndex = 1;
                count++;
            } else {
                tailChunk[tailIndex] = o;
                tailIndex++;
                count++;
            }
        }
    }

    public int capacityHint() {
        return chunkCapacity;
    }

    public Object[] head() {
        return headChunk;
    }

    public int indexInTail() {
        return tailIndex;
    }

    public int size() {
        return count;
    }

    public Object[] tail() {
        return tailChunk;
    }

    @Override
    public String toString() {
        return toList().toString();
    }
}
