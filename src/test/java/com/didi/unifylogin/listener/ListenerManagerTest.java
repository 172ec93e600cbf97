/*
 * Checks that ListenerManager keeps login listeners as a queue that allows duplicates. Each add
 * appends, so the same listener can be present twice. A remove takes out only the first matching
 * entry, and removing an unknown listener changes nothing. The listeners are held in static state,
 * so the test clears them at the end.
 */
package com.didi.unifylogin.listener;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.List;

public class ListenerManagerTest {

    @Test
    public void aQueueKeepsEveryAddInOrderAndARemoveTakesTheFirstOnly() {
        LoginListeners.LoginListener first = new LoginListeners.LoginListener() { };
        LoginListeners.LoginListener second = new LoginListeners.LoginListener() { };
        ListenerManager.addLoginListener(first);
        ListenerManager.addLoginListener(second);
        ListenerManager.addLoginListener(first);
        // The list is first, second, first. This removes the leading first and leaves second,
        // first.
        ListenerManager.removeLoginListener(first);
        // removing one that was never added does nothing
        ListenerManager.removeLoginListener(new LoginListeners.LoginListener() { });
        assertEquals(List.of(second, first), List.copyOf(ListenerManager.getLoginListeners()));

        // The shared listener list is emptied so later tests start with no listeners.
        ListenerManager.getLoginListeners().clear();
    }
}
