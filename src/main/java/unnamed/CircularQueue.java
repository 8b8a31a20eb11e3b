/*
 * Unbounded FIFO queue kept in a ring array, where head is the next slot to read and tail the next
 * slot to write. Every public method synchronizes on the instance. Because offer doubles the array
 * as soon as a write makes tail meet head, head == tail always means empty.
 */
package unnamed;

public class CircularQueue<T> {
	
	public static final int DEFAULT_CAPACITY = 128;
	
	private Object[] elements;
	private int capacity;
	private int tail = 0;
	private int head = 0;
	
	public CircularQueue() {
		this(DEFAULT_CAPACITY);
	}
	
	public CircularQueue(int capacity) {
		this.elements = new Object[capacity];
		this.capacity = capacity;
	}
	
	private void expand() {
		int temp = capacity;
		temp *= 2;
		Object[] tempArray = new Object[temp];
		// Unrolls the full ring into order, copying head..end first and then 0..head. For capacity
		// 4 and head 2, old slots 2,3,0,1 land in 0..3 and tail becomes 4.
		System.arraycopy(elements, head, tempArray, 0, capacity - head);
		System.arraycopy(elements, 0, tempArray, capacity - head, head);
		tail = capacity;
		head = 0;
		elements = tempArray;
		capacity = temp;
	}
	
	public synchronized void clear() {
		elements = new Object[capacity];
		tail = 0;
		head = 0;
	}

	public synchronized boolean offer(T e) {
		elements[tail++] = e;
		if (tail == capacity) {
			tail = 0;
		}
		// full after wrapping: grow the backing array
		if (tail == head) {
			expand();
		}
		return true;
	}

	public synchronized T poll() {
		if (tail == head) {
			return null;
		}
		@SuppressWarnings("unchecked")
		T elementData = (T) elements[head];
		elements[head] = null;
		if (++head == capacity) {
			head = 0;
		}
		return elementData;
	}

	public synchronized int size() {
		int size = tail - head;
		if (size < 0) {
			return size + capacity;
		} else {
			return size;
		}
	}
	
}
