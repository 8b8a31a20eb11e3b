/*
 * Exposes storage addressed by index, where each slot holds a key in column 0 and a value in
 * column 1, as Java collection views: a key set, a values collection and an entry set. A subclass
 * supplies the primitives (size2, getItem, indexOfKey, indexOfValue, put, setValueAt, removeAt,
 * clearAll, toMap), and the views and iterators read and write through them, so changes made via a
 * view land in that storage. The views are built on first request and cached in three fields.
 * Iterators capture the size when created and adjust their bounds on their own removals.
 */
package unnamed;
import androidx.annotation.Nullable;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.NoSuchElementException;
import java.util.Set;

abstract class AbstractIndexedMap<K, V> {
   /**
    * Cached views, null until the matching getter first runs; after that the getter returns the
    * same instance each time.
    */
   @Nullable KeySetView keySetView;
   @Nullable ValuesView valuesView;
   @Nullable EntrySetView entrySetView;

   /**
    * Returns true for an empty collection and stops at the first element that is not a key of the
    * map.
    */
   public static <K, V> boolean containsAllHelper(Map<K, V> map, Collection<?> collection) {
      Iterator iterator = collection.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         if (!map.containsKey(item)) {
            return false;
         }
      }

      return true;
   }

   /**
    * Two sets are equal when their sizes match and this set contains all of the other's items; a
    * ClassCastException or NullPointerException from containsAll counts as not equal. Example: {a,
    * b} against {a, c} has equal sizes but fails containsAll, so the result is false.
    */
   public static <T> boolean equalsSetHelper(Set<T> set, Object other) {
      if (set == other) {
         return true;
      } else if (!(other instanceof Set)) {
         return false;
      } else {
         Set otherSet = (Set)other;

         try {
            return set.size() == otherSet.size() && set.containsAll(otherSet);
         } catch (ClassCastException e) {
            return false;
         } catch (NullPointerException e) {
            return false;
         }
      }
   }

   /**
    * Removes each item as a key and reports a change by comparing sizes before and after, so items
    * that are not keys leave the result false.
    */
   public static <K, V> boolean removeAllHelper(Map<K, V> map, Collection<?> collection) {
      int oldSize = map.size();
      Iterator iterator = collection.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         map.remove(item);
      }

      int newSize = map.size();
      return oldSize != newSize;
   }

   /**
    * Walks the map's key set and drops keys not in the collection through the iterator, so that
    * iterator must support remove.
    */
   public static <K, V> boolean retainAllHelper(Map<K, V> map, Collection<?> collection) {
      int oldSize = map.size();
      Iterator iterator = map.keySet().iterator();

      while(iterator.hasNext()) {
         Object key = iterator.next();
         if (!collection.contains(key)) {
            iterator.remove();
         }
      }

      int newSize = map.size();
      return oldSize != newSize;
   }

   protected abstract void clearAll();

   /**
    * The iterators and ValuesView step their index back after this call, so they rely on each
    * later slot moving down by one.
    */
   protected abstract void removeAt(int index);

   protected abstract void put(K key, V value);

   // column 0 selects the key, column 1 the value
   protected abstract Object getItem(int index, int column);

   /**
    * Number of occupied slots; every loop and bound in the views is taken from it.
    */
   protected abstract int size2();

   protected abstract int indexOfKey(Object key);

   protected abstract int indexOfValue(Object value);

   /**
    * KeySetView.containsAll, removeAll and retainAll work on the map this returns.
    */
   protected abstract Map<K, V> toMap();

   protected abstract V setValueAt(int index, V value);

   /**
    * Copies one column into a new array of exactly size2 elements; column 0 gives keys, column 1
    * values.
    */
   public Object[] toArrayHelper(int column) {
      int size = this.size2();
      Object[] result = new Object[size];

      for(int i = 0; i < size; ++i) {
         result[i] = this.getItem(i, column);
      }

      return result;
   }

   public <T> T[] toArrayHelper(T[] array, int column) {
      int size = this.size2();
      Object[] result = array;
      // The given array is reused when it is large enough; otherwise a new one of the same
      // component type and exact size is made by reflection.
      if (array.length < size) {
         result = (Object[])((Object[])Array.newInstance(array.getClass().getComponentType(), size));
      }

      for(int i = 0; i < size; ++i) {
         result[i] = this.getItem(i, column);
      }

      // As in Collection.toArray, the slot right after the last element is set to null when the
      // array has room. Example: length 5 and size 3 set index 3 to null and leave index 4 as it
      // was.
      if (result.length > size) {
         result[size] = null;
      }

      return (T[])result;
   }

   public Set<Entry<K, V>> getEntrySet() {
      if (this.entrySetView == null) {
         this.entrySetView = new EntrySetView();
      }

      return this.entrySetView;
   }

   public Set<K> getKeySet() {
      if (this.keySetView == null) {
         this.keySetView = new KeySetView();
      }

      return this.keySetView;
   }

   public Collection<V> getValues() {
      if (this.valuesView == null) {
         this.valuesView = new ValuesView();
      }

      return this.valuesView;
   }

   /**
    * Iterator that is also the Map.Entry it returns: next hands back this object, and the entry
    * methods read the slot at current. canRemove is true only between next and remove, and the
    * entry accessors throw IllegalStateException outside that window.
    */
   final class EntryIterator implements Iterator<Entry<K, V>>, Entry<K, V> {
      boolean canRemove;
      int last;
      int current;

      EntryIterator() {
         this.canRemove = false;
         // last is the final index at creation; current starts one before the first slot.
         this.last = AbstractIndexedMap.this.size2() - 1;
         this.current = -1;
      }

      public boolean equals(Object other) {
         if (!this.canRemove) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
         } else if (!(other instanceof Entry)) {
            return false;
         } else {
            Entry entry = (Entry)other;
            // Compares the other entry's key and value with the slot at current using
            // ArrayUtils.equal.
            return ArrayUtils.equal(entry.getKey(), AbstractIndexedMap.this.getItem(this.current, 0)) && ArrayUtils.equal(entry.getValue(), AbstractIndexedMap.this.getItem(this.current, 1));
         }
      }

      public K getKey() {
         if (!this.canRemove) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
         } else {
            return (K) AbstractIndexedMap.this.getItem(this.current, 0);
         }
      }

      public V getValue() {
         if (!this.canRemove) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
         } else {
            return (V) AbstractIndexedMap.this.getItem(this.current, 1);
         }
      }

      public boolean hasNext() {
         // Example with three slots: last is 2, so next moves current through 0, 1 and 2, after
         // which hasNext is false.
         return this.current < this.last;
      }

      public int hashCode() {
         if (!this.canRemove) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
         } else {
            Object key = AbstractIndexedMap.this.getItem(this.current, 0);
            Object value = AbstractIndexedMap.this.getItem(this.current, 1);
            int keyHash = key == null ? 0 : key.hashCode();
            int valueHash;
            if (value == null) {
               valueHash = 0;
            } else {
               valueHash = value.hashCode();
            }

            // Key hash XOR value hash with null as 0, matching the Map.Entry hashCode rule.
            return keyHash ^ valueHash;
         }
      }

      public void remove() {
         if (!this.canRemove) {
            throw new IllegalStateException();
         } else {
            // Stepping current back makes the next call land on the slot that moved into this
            // index, and last shrinks with the size. Example: three slots, current 1: afterwards
            // current is 0 and last 1, and next returns what was at index 2. Clearing canRemove
            // makes a second remove without next throw.
            AbstractIndexedMap.this.removeAt(this.current);
            --this.current;
            --this.last;
            this.canRemove = false;
         }
      }

      public V setValue(V value) {
         if (!this.canRemove) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
         } else {
            return (V) AbstractIndexedMap.this.setValueAt(this.current, value);
         }
      }

      public String toString() {
         return this.getKey() + "=" + this.getValue();
      }

      public Entry<K, V> next() {
         if (!this.hasNext()) {
            throw new NoSuchElementException();
         } else {
            // The same object is returned each time, so an entry kept after a later next or remove
            // reflects the new position.
            ++this.current;
            this.canRemove = true;
            return this;
         }
      }
   }

   final class EntrySetView implements Set<Entry<K, V>> {
      /**
       * Returns true only if the number of slots changed, not when the puts leave the size the
       * same.
       */
      public boolean addAll(Collection<? extends Entry<K, V>> collection) {
         int oldSize = AbstractIndexedMap.this.size2();
         Iterator<? extends Entry<K, V>> iterator = collection.iterator();

         while(iterator.hasNext()) {
            Entry<K, V> entry = iterator.next();
            AbstractIndexedMap.this.put(entry.getKey(), entry.getValue());
         }

         int newSize = AbstractIndexedMap.this.size2();
         return oldSize != newSize;
      }

      public void clear() {
         AbstractIndexedMap.this.clearAll();
      }

      public boolean contains(Object item) {
         boolean isEntry = item instanceof Entry;
         if (!isEntry) {
            return false;
         } else {
            Entry entry = (Entry)item;
            // An item is contained when its key is found and the stored value equals its value;
            // non-Entry items never are.
            int index = AbstractIndexedMap.this.indexOfKey(entry.getKey());
            if (index < 0) {
               return false;
            } else {
               Object value = AbstractIndexedMap.this.getItem(index, 1);
               return ArrayUtils.equal(value, entry.getValue());
            }
         }
      }

      public boolean containsAll(Collection<?> collection) {
         Iterator iterator = collection.iterator();

         while(iterator.hasNext()) {
            Object item = iterator.next();
            if (!this.contains(item)) {
               return false;
            }
         }

         return true;
      }

      public boolean equals(Object other) {
         return AbstractIndexedMap.equalsSetHelper(this, other);
      }


      public int hashCode() {
         int hash = 0;

         // Sum over entries of key hash XOR value hash, with null as 0, as the Set and Map.Entry
         // contracts define.
         for(int i = AbstractIndexedMap.this.size2() - 1; i >= 0; --i) {
            Object key = AbstractIndexedMap.this.getItem(i, 0);
            Object value = AbstractIndexedMap.this.getItem(i, 1);
            int keyHash;
            if (key == null) {
               keyHash = 0;
            } else {
               keyHash = key.hashCode();
            }

            int valueHash;
            if (value == null) {
               valueHash = 0;
            } else {
               valueHash = value.hashCode();
            }

            hash += keyHash ^ valueHash;
         }

         return hash;
      }

      public boolean isEmpty() {
         return AbstractIndexedMap.this.size2() == 0;
      }

      public Iterator<Entry<K, V>> iterator() {
         return new EntryIterator();
      }

      /**
       * Removal is not supported on this view; entries leave through the iterator or clear.
       */
      public boolean remove(Object item) {
         throw new UnsupportedOperationException();
      }

      public boolean removeAll(Collection<?> collection) {
         throw new UnsupportedOperationException();
      }

      public boolean retainAll(Collection<?> collection) {
         throw new UnsupportedOperationException();
      }

      public int size() {
         return AbstractIndexedMap.this.size2();
      }

      public Object[] toArray() {
         throw new UnsupportedOperationException();
      }

      public <T> T[] toArray(T[] array) {
         throw new UnsupportedOperationException();
      }

      public boolean add(Entry<K, V> kvEntry) {
         throw new UnsupportedOperationException();
      }
   }

   /**
    * Iterates one column from index 0 up to end, which starts at size2 and shrinks by one on each
    * remove.
    */
   final class IndexIterator<T> implements Iterator<T> {
      final int column;
      boolean canRemove = false;
      int end;
      int cursor;

      IndexIterator(int column) {
         this.column = column;
         this.end = AbstractIndexedMap.this.size2();
      }

      public boolean hasNext() {
         return this.cursor < this.end;
      }

      public T next() {
         if (!this.hasNext()) {
            throw new NoSuchElementException();
         } else {
            Object item = AbstractIndexedMap.this.getItem(this.cursor, this.column);
            ++this.cursor;
            this.canRemove = true;
            return (T) item;
         }
      }

      public void remove() {
         if (!this.canRemove) {
            throw new IllegalStateException();
         } else {
            // cursor is stepped back to the index next just returned, so after removeAt the
            // following next reads the slot that shifted into it.
            int index = --this.cursor;
            --this.end;
            this.canRemove = false;
            AbstractIndexedMap.this.removeAt(index);
         }
      }
   }

   final class KeySetView implements Set<K> {
      public boolean add(K key) {
         throw new UnsupportedOperationException();
      }

      public boolean addAll(Collection<? extends K> collection) {
         throw new UnsupportedOperationException();
      }

      public void clear() {
         AbstractIndexedMap.this.clearAll();
      }

      public boolean contains(Object key) {
         int index = AbstractIndexedMap.this.indexOfKey(key);
         return index >= 0;
      }

      public boolean containsAll(Collection<?> collection) {
         Map map = AbstractIndexedMap.this.toMap();
         return AbstractIndexedMap.containsAllHelper(map, collection);
      }

      public boolean equals(Object other) {
         return AbstractIndexedMap.equalsSetHelper(this, other);
      }

      public int hashCode() {
         int hash = 0;

         // Sum of the hash codes of non-null keys, in line with the Set hashCode contract.
         for(int i = AbstractIndexedMap.this.size2() - 1; i >= 0; --i) {
            Object key = AbstractIndexedMap.this.getItem(i, 0);
            int sum = hash;
            if (key != null) {
               sum = hash + key.hashCode();
            }

            hash = sum;
         }

         return hash;
      }

      public boolean isEmpty() {
         return AbstractIndexedMap.this.size2() == 0;
      }

      public Iterator<K> iterator() {
         return new IndexIterator<>(0);
      }

      public boolean remove(Object key) {
         // Removes the whole slot, so the key's value goes with it.
         int index = AbstractIndexedMap.this.indexOfKey(key);
         if (index >= 0) {
            AbstractIndexedMap.this.removeAt(index);
            return true;
         } else {
            return false;
         }
      }

      public boolean removeAll(Collection<?> collection) {
         Map map = AbstractIndexedMap.this.toMap();
         return AbstractIndexedMap.removeAllHelper(map, collection);
      }

      public boolean retainAll(Collection<?> collection) {
         Map map = AbstractIndexedMap.this.toMap();
         return AbstractIndexedMap.retainAllHelper(map, collection);
      }

      public int size() {
         return AbstractIndexedMap.this.size2();
      }

      public Object[] toArray() {
         return AbstractIndexedMap.this.toArrayHelper(0);
      }

      public <T> T[] toArray(T[] array) {
         return (T[]) AbstractIndexedMap.this.toArrayHelper(array, 0);
      }
   }

   final class ValuesView implements Collection<V> {
      public boolean add(V value) {
         throw new UnsupportedOperationException();
      }

      public boolean addAll(Collection<? extends V> collection) {
         throw new UnsupportedOperationException();
      }

      public void clear() {
         AbstractIndexedMap.this.clearAll();
      }

      public boolean contains(Object value) {
         // Looks up by value; with duplicate values, remove below takes out only the slot
         // indexOfValue returns.
         int index = AbstractIndexedMap.this.indexOfValue(value);
         return index >= 0;
      }

      public boolean containsAll(Collection<?> collection) {
         Iterator iterator = collection.iterator();

         while(iterator.hasNext()) {
            Object item = iterator.next();
            if (!this.contains(item)) {
               return false;
            }
         }

         return true;
      }

      public boolean isEmpty() {
         return AbstractIndexedMap.this.size2() == 0;
      }

      public Iterator<V> iterator() {
         return new IndexIterator<>(1);
      }

      public boolean remove(Object value) {
         int index = AbstractIndexedMap.this.indexOfValue(value);
         if (index >= 0) {
            AbstractIndexedMap.this.removeAt(index);
            return true;
         } else {
            return false;
         }
      }

      public boolean removeAll(Collection<?> collection) {
         int size = AbstractIndexedMap.this.size2();
         boolean changed = false;

         // After a removal the index and size both step back so the slot that shifted down is
         // checked too. Example: values [x, y, x] with {x}: index 0 is removed leaving [y, x],
         // index returns to 0 for y, then index 1 removes x, leaving [y].
         for(int i = 0; i < size; ++i) {
            Object value = AbstractIndexedMap.this.getItem(i, 1);
            if (collection.contains(value)) {
               AbstractIndexedMap.this.removeAt(i);
               --i;
               --size;
               changed = true;
            }
         }

         return changed;
      }

      public boolean retainAll(Collection<?> collection) {
         int size = AbstractIndexedMap.this.size2();
         boolean changed = false;

         // Same stepping as removeAll, but removes slots whose value is not in the collection.
         for(int i = 0; i < size; ++i) {
            Object value = AbstractIndexedMap.this.getItem(i, 1);
            if (!collection.contains(value)) {
               AbstractIndexedMap.this.removeAt(i);
               --i;
               --size;
               changed = true;
            }
         }

         return changed;
      }

      public int size() {
         return AbstractIndexedMap.this.size2();
      }

      public Object[] toArray() {
         return AbstractIndexedMap.this.toArrayHelper(1);
      }

      public <T> T[] toArray(T[] array) {
         return AbstractIndexedMap.this.toArrayHelper(array, 1);
      }
   }
}
