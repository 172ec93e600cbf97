/*
 * Acts as the TransferCallback implementation exposed through ProvidedService. It passes start,
 * stop and state changes to the StateListeners, and moves event data between StateListeners and
 * ResultCallbacks. Each interface method posts a Runnable to one worker thread, where the matching
 * Internal method runs. Calls therefore take effect asynchronously, in the order they were posted.
 * The running flag gates delivery: while it is false, state changes and data are dropped with a
 * log line.
 */
package loc.transfer;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import app.flags.StateListener;
import app.flags.Logger2;
import app.flags.ResultCallback;
import app.flags.TransferCallback;

import service.ProvidedService;

/**
 * Relays data between StateListener and ResultCallback sets. The public methods only post work to one
 * HandlerThread, so the sets and running are changed on that thread alone, without locks.
 */
@ProvidedService(TransferCallback.class)
public class LocTransferService implements TransferCallback {

    /**
     * Each public method checks this handler for null and does nothing when it is null. volatile
     * makes the value set in the constructor visible to callers on other threads.
     */
    public volatile Handler handler;

    /**
     * stop only clears running. The thread and its looper keep going, so start can be called again
     * later.
     */
    public HandlerThread workerThread;

    /**
     * HashSet uses equals and hashCode, so registering the same listener twice keeps one entry,
     * and that listener is notified once per event.
     */
    public HashSet<StateListener> btListeners;

    public HashSet<ResultCallback> locListeners;

    /**
     * This class changes running only inside posted Runnables, so the worker thread is the only
     * place it is read or written.
     */
    public boolean running;

    public LocTransferService() {
        btListeners = new HashSet<>();
        locListeners = new HashSet<>();
        running = false;
        workerThread = new HandlerThread("BTLOC_TRANSFER_INTERNAL_THREAD");
        workerThread.start();

        // Building the handler on the worker's looper makes every posted Runnable run on that
        // thread, not on the caller's thread.
        handler = new Handler(workerThread.getLooper());
    }

    @Override
    public void setLogger(final Logger2 logger) {
        // A null logger is ignored and the earlier one stays. LogProxy.logger is static, so the
        // last non-null logger set by any instance is used everywhere.
        if (logger != null) {
            LogProxy.logger = logger;
        }
    }

    @Override
    public void start() {
        if (handler == null) {
            return;
        }
        // The work is posted rather than run here, so start returns before any listener receives
        // onStart.
        handler.post(new Runnable() {
            @Override
            public void run() {
                startInternal();
            }
        });
    }

    @Override
    public void stop() {
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                stopInternal();
            }
        });
    }

    @Override
    public void removeStateListener(final StateListener listener) {
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                removeBtListener(listener);
            }
        });
    }

    @Override
    public void addStateListener(final StateListener listener) {
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                addBtListener(listener);
            }
        });
    }

    @Override
    public void setResultCallback(final ResultCallback listener) {
        if (handler == null) {
            return;
        }
        // This adds to the callback set rather than replacing it; earlier callbacks stay
        // registered until removeResultCallback removes them.
        handler.post(new Runnable() {
            @Override
            public void run() {
                addLocListener(listener);
            }
        });
    }

    @Override
    public void removeResultCallback(final ResultCallback listener) {
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                removeLocListener(listener);
            }
        });
    }

    @Override
    public void onStateChanged(final int state) {
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                onStateChangedInternal(state);
            }
        });
    }

    /**
     * Data from trackEvent goes to the ResultCallback set, while trackResult sends data the other
     * way, to the StateListener set.
     */
    @Override
    public void trackEvent(final int eventId, final Map<String, String> data) {
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                setBtDataInternal(eventId, data);
            }
        });
    }

    @Override
    public void trackResult(final int eventId, final Map<String, String> data) {
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                setLocDataInternal(eventId, data);
            }
        });
    }


    public final void onStateChangedInternal(int state) {
        if (!running) {
            LogProxy.log("[LocTransfer] onStateChangedInternal: service not running");
            return;
        }
        if (btListeners.isEmpty()) {
            LogProxy.log("[LocTransfer] onStateChangedInternal: bt service is empty");
            return;
        }

        // State changes reach StateListeners only; ResultCallbacks are not told about them.
        for (StateListener btListener : btListeners) {
            btListener.onStateChanged(state);
        }
    }

    public final void startInternal() {
        LogProxy.logInfo("[LocTransfer] startInternal --> isRunning:" + running);
        // A second start while already running does nothing, so listeners get onStart once per
        // change from stopped to running.
        if (running) {
            return;
        }
        running = true;

        for (StateListener btListener : btListeners) {
            btListener.onStart();
        }
    }

    public final void stopInternal() {
        LogProxy.logInfo("[LocTransfer] stopInternal --> isRunning:" + running);
        if (!running) {
            return;
        }
        running = false;

        for (StateListener btListener : btListeners) {
            btListener.onStop();
        }
    }

    public final void setBtDataInternal(int eventId, Map<String, String> data) {
        if (!running) {
            LogProxy.log("[LocTransfer] setBtDataInternal: service not running");
            return;
        }
        if (locListeners.isEmpty()) {
            LogProxy.log("[LocTransfer] setBtDataInternal: loc service is empty");
            return;
        }

        for (ResultCallback locListener : locListeners) {
            // Each listener gets its own copy, so a listener that changes its map affects neither
            // the caller nor the other listeners. data must not be null, because the HashMap copy
            // constructor throws NullPointerException on null.
            locListener.onResult(eventId, new HashMap<>(data));
        }
    }

    public final void setLocDataInternal(int eventId, Map<String, String> data) {
        if (!running) {
            LogProxy.log("[LocTransfer] setLocDataInternal: service not running");
            return;
        }
        if (btListeners.isEmpty()) {
            LogProxy.log("[LocTransfer] setLocDataInternal: bt service is empty");
            return;
        }

        for (StateListener btListener : btListeners) {
            // The copy follows the same rule as in setBtDataInternal: every StateListener gets a
            // separate map, and null data throws.
            btListener.onEvent(eventId, new HashMap<>(data));
        }
    }

    public final void addBtListener(StateListener btListener) {
        // add returns false for a listener already in the set, so a duplicate gets no second
        // onStart.
        if (!btListeners.add(btListener)) {
            LogProxy.log("[LocTransfer] bt service has been added");
            return;
        }
        if (running) {
            // A listener that joins while running gets onStart at once, matching what
            // startInternal gave the listeners already present.
            btListener.onStart();
        }
    }

    public final void addLocListener(ResultCallback locListener) {
        // ResultCallbacks get no start notification; they only receive onResult while running.
        if (!locListeners.add(locListener)) {
            LogProxy.log("[LocTransfer] loc service has been added");
        }
    }

    public final void removeBtListener(StateListener listener) {
        // Removing a listener that is not in the set does nothing, and a removed listener gets no
        // onStop, even while running.
        btListeners.remove(listener);
    }

    public final void removeLocListener(ResultCallback listener) {
        locListeners.remove(listener);
    }
}
