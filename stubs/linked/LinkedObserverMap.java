// Stand-in for AndroidX's SafeIterableMap: a linked list of entries in insertion order.
package linked;

public class LinkedObserverMap {
    public int size;
    public MapEntry head;
    public MapEntry tail;

    public MapEntry getEntry(Object key) {
        MapEntry entry = head;
        while (entry != null && !entry.key.equals(key)) {
            entry = entry.next;
        }
        return entry;
    }

    /**
     * Unlike SafeIterableMap, running iterators are not told of the removal.
     */
    public Object remove(Object key) {
        MapEntry entry = getEntry(key);
        if (entry == null) {
            return null;
        }
        size--;
        if (entry.previous != null) {
            entry.previous.next = entry.next;
        } else {
            head = entry.next;
        }
        if (entry.next != null) {
            entry.next.previous = entry.previous;
        } else {
            tail = entry.previous;
        }
        entry.next = null;
        entry.previous = null;
        return entry.value;
    }
}
