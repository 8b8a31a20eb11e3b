/*
 * Linked node with a string key, three labels, a size and a next link.
 */
package unnamed;

class Node2 {
   String key;
   BytecodeLabel left;
   BytecodeLabel center;
   BytecodeLabel right;
   Node2 next;
   int size;
}
