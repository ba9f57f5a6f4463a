/*
 * Presents a Set view over the backing collection t that holds only elements for which u.j returns
 * true; the constructor keeps a reference to t, so every read and write goes straight to it. Each
 * Collection method hands off to a short helper (add to d, clear to i, size to t, and so on), and
 * the helpers re-test elements with u.j on each call, so size and isEmpty scan t. Adding an
 * element that fails the test throws IllegalArgumentException, and elements of t that fail it are
 * invisible and left alone by clear, remove, removeAll and retainAll.
 */
package com.google.android.gms.internal.ads;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

import sets.SetHelper;

public class l11 extends AbstractCollection implements Set {
    /**
     * Only elements for which j returns true belong to this view.
     */
    public final oy0 u;
    public final Collection t;

    public l11(Set set, oy0 predicate) {
        this.t = set;
        this.u = predicate;
    }

    /**
     * Tests every element before adding any, so one failing element throws with t unchanged; the
     * result is whatever t.addAll returns.
     */
    public final boolean g(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!this.u.j(it.next())) {
                throw new IllegalArgumentException();
            }
        }
        return this.t.addAll(collection);
    }

    public final boolean d(Object obj) {
        if (this.u.j(obj)) {
            return this.t.add(obj);
        }
        throw new IllegalArgumentException();
    }

    /**
     * Removes only matching elements from t; non-matching ones stay. Collections that are not
     * random-access lists go through their iterator's remove.
     */
    public final void i() {
        Iterable iterable = this.t;
        if (!(iterable instanceof RandomAccess) || !(iterable instanceof List)) {
            Iterator iterator = iterable.iterator();
            oy0 predicate = this.u;
            predicate.getClass();
            while (iterator.hasNext()) {
                if (predicate.j(iterator.next())) {
                    iterator.remove();
                }
            }
            return;
        }
        // Compacts the kept elements to the front, then clears the tail.
        List list = (List) iterable;
        oy0 predicate = this.u;
        predicate.getClass();
        // E.g. [a, B, c, D] with B and D matching: a stays at 0, c is copied to index 1, then
        // subList(2, 4) is cleared, leaving [a, c].
        int writeIndex = 0;
        for (int readIndex = 0; readIndex < list.size(); readIndex++) {
            Object obj = list.get(readIndex);
            if (!predicate.j(obj)) {
                if (readIndex > writeIndex) {
                    try {
                        list.set(writeIndex, obj);
                    } catch (IllegalArgumentException | UnsupportedOperationException ignored) {
                        // The list does not support set(); remove the rest one by one instead.
                        int size = list.size();
                        // Unvisited elements are removed from the end back to readIndex + 1, only
                        // if they match, so lower indices do not shift while walking.
                        for (int index = size - 1; index > readIndex; index--) {
                            if (predicate.j(list.get(index))) {
                                list.remove(index);
                            }
                        }
                        // Positions writeIndex to readIndex - 1 hold only matching elements or
                        // ones already copied forward, so all of them go, high to low again.
                        for (int index = readIndex - 1; index >= writeIndex; index--) {
                            list.remove(index);
                        }
                        return;
                    }
                }
                writeIndex++;
            }
        }
        list.subList(writeIndex, list.size()).clear();
    }

    public final boolean m(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!l(it.next())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Exceptions from the backing contains for a wrong type or null count as absent, and a member
     * of t that fails u.j also reports false.
     */
    public final boolean l(Object obj) {
        boolean contains;
        this.t.getClass();
        try {
            contains = this.t.contains(obj);
        } catch (ClassCastException | NullPointerException ignored) {
            contains = false;
        }
        if (contains) {
            return this.u.j(obj);
        }
        return false;
    }

    /**
     * The getClass() calls throw NullPointerException if the iterator or u is null, before o01 is
     * built.
     */
    public final Iterator p() {
        Iterator it = this.t.iterator();
        it.getClass();
        oy0 predicate = this.u;
        predicate.getClass();
        return new o01(it, predicate);
    }

    /**
     * Stops at the first matching element; index becomes -1 only when none match, e.g. t = [x, y]
     * with neither matching yields true.
     */
    public final boolean o() {
        Iterator it = this.t.iterator();
        oy0 predicate = this.u;
        SetHelper.checkNotNull(predicate, "predicate");
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            } else if (predicate.j(it.next())) {
                break;
            } else {
                index++;
            }
        }
        return index == -1;
    }

    /**
     * Removes elements that both match u.j and are in the given collection; returns whether
     * anything was removed.
     */
    public final boolean r(Collection collection) {
        Iterator it = this.t.iterator();
        boolean changed = false;
        while (it.hasNext()) {
            Object obj = it.next();
            if (this.u.j(obj) && collection.contains(obj)) {
                it.remove();
                changed = true;
            }
        }
        return changed;
    }

    /**
     * An equal element in t that fails u.j is left in place and false is returned.
     */
    public final boolean q(Object obj) {
        return l(obj) && this.t.remove(obj);
    }

    /**
     * Removes matching elements absent from the given collection; non-matching elements survive
     * even if absent.
     */
    public final boolean s(Collection collection) {
        Iterator it = this.t.iterator();
        boolean changed = false;
        while (it.hasNext()) {
            Object obj = it.next();
            if (this.u.j(obj) && !collection.contains(obj)) {
                it.remove();
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Counts by a full scan of t on every call.
     */
    public final int t() {
        int count = 0;
        for (Object obj : this.t) {
            if (this.u.j(obj)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Collects through p(), so the array holds exactly the elements iteration yields.
     */
    public final Object[] u() {
        Iterator filteredIterator = p();
        ArrayList arrayList = new ArrayList();
        while (filteredIterator.hasNext()) {
            arrayList.add(filteredIterator.next());
        }
        return arrayList.toArray();
    }

    public final Object[] v(Object[] objArr) {
        Iterator filteredIterator = p();
        ArrayList arrayList = new ArrayList();
        while (filteredIterator.hasNext()) {
            arrayList.add(filteredIterator.next());
        }
        return arrayList.toArray(objArr);
    }

    @Override // java.util.Collection
    public final boolean add(Object obj) {
        return d(obj);
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean addAll(Collection collection) {
        return g(collection);
    }

    @Override // java.util.Collection
    public final void clear() {
        i();
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        return l(obj);
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean containsAll(Collection collection) {
        return m(collection);
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean equals(Object obj) {
        return SetHelper.setEquals(this, obj);
    }

    @Override // java.util.Collection, java.util.Set
    public final int hashCode() {
        return SetHelper.setHashCode(this);
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        return o();
    }

    @Override // java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return p();
    }

    @Override // java.util.Collection
    public final boolean remove(Object obj) {
        return q(obj);
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean removeAll(Collection collection) {
        return r(collection);
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean retainAll(Collection collection) {
        return s(collection);
    }

    @Override // java.util.Collection
    public final int size() {
        return t();
    }

    @Override // java.util.Collection, java.util.Set
    public final Object[] toArray() {
        return u();
    }

    @Override // java.util.Collection, java.util.Set
    public final Object[] toArray(Object[] objArr) {
        return v(objArr);
    }
}
