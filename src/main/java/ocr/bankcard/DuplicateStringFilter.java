/*
 * Passes a repeated value straight through after history.refresh(). A new value becomes lastValue,
 * is pushed into a nine-slot RingBuffer, and the filter returns history.get().
 */
package ocr.bankcard;

import androidx.annotation.NonNull;

/**
 * 重复字符串过滤器，将穿插的不一致字符串过滤掉
 */
public class DuplicateStringFilter extends StringFilter{

    public final RingBuffer history = new RingBuffer(9);
    public String lastValue;

    @Override
    public String filter(@NonNull String value) {
        if (value.equals(lastValue)) {
            history.refresh();
            return value;
        }
        lastValue = value;
        history.push(value);
        return history.get();
    }
}
