// Stand-in for the hybrid web engine's console message (com.didi.onehybrid.api.wrapper.IConsoleMessage): a
// message that a page wrote to its JS console.
package com.didi.onehybrid.api.wrapper;

public interface IConsoleMessage {
    String message();

    String sourceId();

    int lineNumber();

    /** "LOG", "WARNING", "ERROR" … */
    String messageLevel();
}
