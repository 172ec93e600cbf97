/*
 * Keeps a bounded FIFO of non-null items: add drops items from the head until there is room,
 * passing each dropped item to an optional listener, then appends the new item at the tail. Reads
 * and drains take from the head, so items leave in the order they were added.
 */
package app.tracker;

import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedList;
import java.util.List;

public class BoundedDeque<T> {
    public Deque<T> items = new LinkedList<>();
    public int capacity;
    public EvictionListener<T> listener;

    /**
     * A capacity of zero or less leaves capacity at 0, so every add evicts all held items and the
     * deque keeps only the newest one.
     */
    public BoundedDeque(int capacity){
        if (capacity > 0){
            this.capacity = capacity;
        }
    }

    public BoundedDeque(int capacity, EvictionListener<T> listener){
        this(capacity);
        if (listener != null){
            this.listener = listener;
        }
    }

    public void add(T item){
        if (item == null){
            return;
        }
        // Evict from the head until there is room for the new item
        while (!items.isEmpty() && items.size() >= capacity){
            T removedItem = items.poll();
            if (listener != null){
                listener.onEvicted(removedItem);
            }
        }
        items.add(item);
    }

    public T pollHead(){
        return items.pollFirst();
    }

    public T peekHead(){
        return items.peek();
    }

    public T peekTail(){
        return items.peekLast();
    }

    public void clear(){
        items.clear();
    }

    public int size(){
        return items.size();
    }

    public List<T> toList(){
        return new ArrayList<>(items);
    }

    public List<T> drainToList(){
        List<T> list = new ArrayList<>(items.size());
        while (items.peek() != null){
            list.add(items.poll());
        }
        return list;
    }

    public interface EvictionListener<T>{
        void onEvicted(T item);
    }

}
