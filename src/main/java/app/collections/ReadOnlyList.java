package app.collections;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ReadOnlyList<E> implements List<E>, RandomAccess {

  private final List<E> delegate;

  private ReadOnlyList(List<E> list) {
    this.delegate = Collections.unmodifiableList(list);
  }

  public static <E> ReadOnlyList<E> wrap(List<E> list) {
    return new ReadOnlyList<>(list);
  }

  public static <E> ReadOnlyList<E> of(E... elements) {
    return new ReadOnlyList<>(Arrays.asList(elements));
  }

  @Override // java.util.List, java.util.Collection
  public boolean add(E e) {
    return this.delegate.add(e);
  }

  @Override // java.util.List, java.util.Collection
  public boolean addAll(Collection<? extends E> collection) {
    return this.delegate.addAll(collection);
  }

  @Override // java.util.List, java.util.Collection
  public void clear() {
    this.delegate.clear();
  }

  @Override // java.util.List, java.util.Collection
  public boolean contains(Object obj) {
    return this.delegate.contains(obj);
  }

  @Override // java.util.List, java.util.Collection
  public boolean containsAll(Collection<?> collection) {
    return this.delegate.containsAll(collection);
  }

  public boolean equals(Object obj) {
    return this.delegate.equals(obj);
  }

  @Override // java.util.List
  public E get(int index) {
    return this.delegate.get(index);
  }

  public int hashCode() {
    return this.delegate.hashCode();
  }

  @Override // java.util.List
  public int indexOf(Object obj) {
    return this.delegate.indexOf(obj);
  }

  @Override // java.util.List, java.util.Collection
  public boolean isEmpty() {
    return this.delegate.isEmpty();
  }

  @Override // java.util.List, java.util.Collection
  public Iterator<E> iterator() {
    return this.delegate.iterator();
  }

  @Override // java.util.List
  public int lastIndexOf(Object obj) {
    return this.delegate.lastIndexOf(obj);
  }

  @Override // java.util.List
  public ListIterator<E> listIterator() {
    return this.delegate.listIterator();
  }

  @Override // java.util.List, java.util.Collection
  public boolean remove(Object obj) {
    return this.delegate.remove(obj);
  }

  @Override // java.util.List, java.util.Collection
  public boolean removeAll(Collection<?> collection) {
    return this.delegate.removeAll(collection);
  }

  @Override // java.util.List, java.util.Collection
  public boolean retainAll(Collection<?> collection) {
    return this.delegate.retainAll(collection);
  }

  @Override // java.util.List
  public E set(int index, E e) {
    return this.delegate.set(index, e);
  }

  @Override // java.util.List, java.util.Collection
  public int size() {
    return this.delegate.size();
  }

  @Override // java.util.List
  public List<E> subList(int fromIndex, int toIndex) {
    return this.delegate.subList(fromIndex, toIndex);
  }

  @Override // java.util.List, java.util.Collection
  public Object[] toArray() {
    return this.delegate.toArray();
  }

  @Override // java.util.List
  public void add(int index, E e) {
    this.delegate.add(index, e);
  }

  @Override // java.util.List
  public boolean addAll(int index, Collection<? extends E> collection) {
    return this.delegate.addAll(index, collection);
  }

  @Override // java.util.List
  public ListIterator<E> listIterator(int index) {
    return this.delegate.listIterator(index);
  }

  @Override // java.util.List
  public E remove(int index) {
    return this.delegate.remove(index);
  }

  @Override // java.util.List, java.util.Collection
  public <T> T[] toArray(T[] array) {
    return this.delegate.toArray(array);
  }
}
