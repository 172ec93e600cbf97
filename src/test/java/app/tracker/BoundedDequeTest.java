/*
 * Checks that a deque built with capacity 0 still accepts adds and keeps the newest item at its
 * tail, and that adding does not hang.
 */
package app.tracker;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BoundedDequeTest {

    @Test(timeout = 5000)
    public void aDequeMadeWithoutACapacityStillTakesItems() {
        BoundedDeque<String> deque = new BoundedDeque<>(0);
        deque.add("a");
        deque.add("b");
        assertEquals("b", deque.peekTail());
    }
}
