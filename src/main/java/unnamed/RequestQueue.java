/*
 * A single-method contract that queues an object under an EventKey.
 */
package unnamed;

interface RequestQueue {
    void enqueue(EventKey eventKey, Object obj);
}
