package ocr.bankcard;

import java.util.HashMap;
import java.util.Map;

/**
 * The latest strings, at most capacity of them (a new one takes the place of the oldest). get() gives the
 * string seen most often among them (on a tie, the one that reached that count last); refresh() counts the latest string once
 * more.
 */
public class RingBuffer {
    private final String[] slots;
    private int next;
    private int size;

    public RingBuffer(int capacity) {
        slots = new String[capacity];
    }

    public void push(String value) {
        slots[next] = value;
        next = (next + 1) % slots.length;
        size = Math.min(size + 1, slots.length);
    }

    public void refresh() {
        if (size > 0) {
            push(slots[(next - 1 + slots.length) % slots.length]);
        }
    }

    /** null when empty. */
    public String get() {
        Map<String, Integer> counts = new HashMap<>();
        String best = null;
        int bestCount = 0;
        // oldest to latest, so that a later string wins a tie
        for (int i = size; i > 0; i--) {
            String value = slots[(next - i + slots.length) % slots.length];
            int count = counts.merge(value, 1, Integer::sum);
            if (count >= bestCount) {
                best = value;
                bestCount = count;
            }
        }
        return best;
    }
}
