/*
 * Callback contract for a session: waiting has finished, and route overlay entries have loaded.
 */
package app.alletor;

import java.util.List;

import mapadapter.RouteOverlayDelegate;

public interface AlleTorListener {
    void onWaitFinished();

    void onPointsLoaded(List<RouteOverlayDelegate> infos);
}
