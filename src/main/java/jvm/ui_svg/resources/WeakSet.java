/*
 * Keeps elements only through weak references held in a HashSet of WeakEntry wrappers, so an
 * element with no other references can be collected and then leaves the set. Each stored entry is
 * registered with the shared queue. Every public operation goes through backingSet, which first
 * removes the entries the collector has queued. Entries hash and compare by identity, so equal but
 * distinct objects are both kept.
 */
package jvm.ui_svg.resources;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.AbstractCollection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

/**
 * Implements an unordered set which stores weak references, takes care of expunging stale entries and
 * compares elements by identity
 */
class WeakSet<T> extends AbstractCollection<T> implements Set<T> {

  private final ReferenceQueue<T> queue = new ReferenceQueue<T>();

  private final Set<WeakEntry<T>> entries = new HashSet<WeakEntry<T>>();

  public int size() {
    return backingSet().size();
  }

  public boolean isEmpty() {
    return backingSet().isEmpty();
  }

  public boolean add(T value) {
    return backingSet().add(new WeakEntry<T>(value, queue));
  }

  public boolean remove(Object o) {
    // The probe entry has no queue and is used only for lookup. It matches a stored entry when
    // both refer to the same object.
    return backingSet().remove(new WeakEntry<>(o, null));
  }

  public boolean contains(Object o) {
    return backingSet().contains(new WeakEntry<>(o, null));
  }

  @NotNull
  public Iterator<T> iterator() {
    final Iterator<WeakEntry<T>> iterator = backingSet().iterator();
    return new Iterator<T>() {
      // Holds a live element found by hasNext, so that element cannot be collected before next
      // returns it. Cleared entries are skipped.
      T current = null;

      public boolean hasNext() {
        if (current != null) return true;
        while (iterator.hasNext()) {
          WeakEntry<T> element = iterator.next();
          current = element.get();
          if (current != null) return true;
        }
        return false;
      }

      public T next() {
        if (hasNext()) {
          T result = current;
          current = null;
          return result;
        } else {
          throw new NoSuchElementException();
        }
      }
    };
  }

  public void clear() {
    backingSet().clear();
  }

  private Set<WeakEntry<T>> backingSet() {
    expungeStaleEntries();
    return entries;
  }

  private void expungeStaleEntries() {
    synchronized (queue) {
      for (Reference reference = queue.poll(); reference != null; reference = queue.poll()) {
        // The queued reference is the stored entry itself, so the this == obj check matches it
        // even though get() now returns null.
        entries.remove(reference);
      }
    }
  }

  private static class WeakEntry<T> extends WeakReference<T> {
    private final int hash;

    public WeakEntry(T referred, ReferenceQueue<? super T> q) {
      super(referred, q);
      // Because the identity hash is fixed at construction, a cleared entry keeps the hash bucket
      // it was stored under and can still be removed.
      hash = System.identityHashCode(referred);
    }

    @Override public int hashCode() {
      return hash;
    }

    @Override public boolean equals(Object obj) {
      if (this == obj) return true;
      if (obj.getClass() != getClass()) return false;
      WeakEntry<?> entry = (WeakEntry<?>) obj;
      return hash == entry.hash && get() == entry.get();
    }
  }
}
