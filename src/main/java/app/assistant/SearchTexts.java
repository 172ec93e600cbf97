/*
 * Process-wide store of suggestion texts: a list of TextContent items and per-key string lists,
 * each read back by a random pick. Callers fill it through setTextContents and putTexts, then read
 * it with getRandomText, getText and hasTexts; an empty store yields null, EMPTY_TEXT or false
 * instead. getDefaultText picks one of two fixed phrases from the uptime clock.
 */
package app.assistant;

import android.os.SystemClock;

import com.didi.map.sdk.assistant.net.bubble.TextContent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import util.CollectionUtils;

public class SearchTexts {


    /**
     * Holder idiom: INSTANCE is created on the first getInstance call, and JVM class
     * initialisation makes that creation happen once even under concurrent calls.
     */
    public static class SingletonHolder {
        public static final SearchTexts INSTANCE = new SearchTexts();
    }

    public static SearchTexts getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public Map<String, List<String>> textsByKey = new HashMap<>();
    public List<TextContent> textContents;

    public static final String EMPTY_TEXT = "";

    public TextContent getRandomText() {
        if (!CollectionUtils.isEmpty(textContents)) {
            Random random = new Random();
            // nextInt(size) returns 0 to size-1, so with three items each of the indexes 0, 1 and
            // 2 is equally likely.
            return textContents.get(random.nextInt(textContents.size()));
        }

        return null;
    }

    public String getText(String key) {
        // When the map has no entries, or the key's list is empty, the result is EMPTY_TEXT rather
        // than null.
        if (!CollectionUtils.isEmpty(textsByKey)) {
            List<String> items = textsByKey.get(key);
            if (!CollectionUtils.isEmpty(items)) {
                Random random = new Random();
                return items.get(random.nextInt(items.size()));
            }
        }
        return EMPTY_TEXT;
    }

    public boolean hasTexts(String key) {
        if (!CollectionUtils.isEmpty(textsByKey)) {
            return !CollectionUtils.isEmpty(textsByKey.get(key));
        }
        return false;
    }

    public String getDefaultText() {
        // Chooses by the parity of uptime: e.g. 1001 ms is odd and gives the first phrase, while
        // 1000 ms gives the second.
        return SystemClock.uptimeMillis() % 2 == 1 ? "搜索天安门" : "导航到天安门";
    }

    public SearchTexts() {

    }


    public void setTextContents(List<TextContent> textContents) {
        // The list is stored by reference, so later changes to the caller's list show up in
        // getRandomText.
        this.textContents = textContents;
    }

    public void putTexts(String key, List<String> textList) {
        // An empty list is ignored, so an existing entry for key is kept rather than cleared.
        if (!CollectionUtils.isEmpty(textList)) {
            textsByKey.put(key, textList);
        }
    }
}
