/*
 * Builds comparison labels for the alternative routes and pushes them to the map, and applies
 * section updates to route overlays. refreshMultiRouteMarker reads the current route's figures
 * from the NaviRouteProvider. For each other route in the provider's list, it works out the time,
 * distance and traffic-light differences, formats them into a TextLableOnRoute and hands that to
 * the map. The two section-update methods look up overlays by route id in lists from the navigator
 * and pass them the new points and indexes.
 */
package navi.route2;

import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.didi.hawaii.log.HWLog;
import com.didi.hawaii.utils.CollectionsUtils;
import com.didi.map.base.TextLableOnRoute;
import com.didi.map.outer.map.DidiMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MultiRouteMarker {

    public final com.didi.hawiinav.outer.navigation.thirtythreekztzbgcye_2 navigator;

    public final NaviRouteProvider routeProvider;

    public MultiRouteMarker(@NonNull com.didi.hawiinav.outer.navigation.thirtythreekztzbgcye_2 navigator, @NonNull NaviRouteProvider routeProvider) {
        this.navigator = navigator;
        this.routeProvider = routeProvider;
    }

    /**
     * Does nothing when navigator.D4() is true, or when the map or its g0() result is null. The
     * label type is 0 when the current route's event count is exactly 2 and 1 otherwise, and only
     * type 0 labels reach the map.
     */
    @MainThread
    public void refreshMultiRouteMarker() {
        HWLog.thirtythreecnbea("nv_bubble", "refeshMultiRouteMarker---2");
        DidiMap mapView = getMap();
        if (!this.navigator.D4()) {
            int type;
            naviroute.RouteData currentRoute = routeProvider.getCurrentRoute();
            if (routeProvider.getRouteEventCount(Long.parseLong(currentRoute.getRouteId())) == 2) {
                type = 0;
            } else {
                type = 1;
            }
            if (!(routeProvider == null || mapView == null || mapView.g0() == null)) {
                long currentRouteId = Long.parseLong(currentRoute.getRouteId());
                // The index values go through toMinutes, so each time comparison below is in whole
                // minutes.
                long currentRouteEta = toMinutes(routeProvider.getRouteIndex(currentRouteId));
                long currentRouteDistance = routeProvider.getRouteDistance(currentRouteId);
                int currentIntersectionCount = routeProvider.getRouteStatus(currentRouteId);
                int currentTrafficIntensity = routeProvider.getRouteLevel(currentRouteId);
                List<NaviRoute> entries = routeProvider.getRouteList();
                if (entries != null) {
                    NaviRoute route;
                    for (int i = 0; i < entries.size(); i++) {
                        route = entries.get(i);
                        // Entries with no id are skipped. The current route is skipped as well,
                        // since each label describes another route relative to it.
                        if (route != null && !TextUtils.isEmpty(route.getRouteId())) {
                            long longRouteId = Long.parseLong(route.getRouteId());
                            if (currentRouteId != longRouteId) {
                                String routeTag = routeProvider.getRouteDesc(longRouteId);
                                long routeDistance = routeProvider.getRouteDistance(longRouteId);
                                int trafficLightCntOffset = routeProvider.getRouteStatus(longRouteId);
                                int jamScore = routeProvider.getRouteLevel(longRouteId);
                                // For example, a current index of 600 gives 10 and this route's
                                // 480 gives 8, so etaDiff is -2 and the text reads 快2分钟. Equal
                                // minutes read 用时接近.
                                long etaDiff = toMinutes(routeProvider.getRouteIndex(longRouteId)) - currentRouteEta;
                                String etaText;
                                if (etaDiff == 0) {
                                    etaText = "用时接近";
                                } else if (etaDiff < 0) {
                                    etaText = "快" + Math.abs(etaDiff) + "分钟";
                                } else {
                                    etaText = "慢" + Math.abs(etaDiff) + "分钟";
                                }
                                // routeDistance holds this route's getRouteDistance value. The
                                // difference from the current route is truncated to int.
                                int distanceOffset = (int) (routeDistance - currentRouteDistance);
                                // Now holds this route's getRouteStatus value minus the current
                                // route's.
                                trafficLightCntOffset -= currentIntersectionCount;
                                String routeDescription = route.getDescription();
                                if (routeDescription == null) {
                                    routeDescription = "";
                                }
                                // Commas and semicolons in the description become '&', because
                                // both characters act as field separators in the label name.
                                String text = etaText + "," + routeDescription.replace(',', '&').replace(';', '&') + "," + routeTag;
                                List<navicore.RouteTypes.MarkerSection> sections = routeProvider.getRouteSections(longRouteId);
                                HWLog.thirtythreecnbea("mul", "refeshMultiRouteMarker_" + route.getRouteId() + "type :" + type + ",roadName=" + text + "_markerSections:" + (sections != null ? sections.size() : "null") + "_isCharge:" + routeProvider.isChargeRoute(longRouteId) + "tag=" + routeTag + "jamDiff=" + Math.abs(jamScore - currentTrafficIntensity) + "trafficLightCntOffset =" + trafficLightCntOffset + "distanceOffset=" + distanceOffset);
                                TextLableOnRoute textLableOnRoute = new TextLableOnRoute();
                                textLableOnRoute.type = type;
                                textLableOnRoute.name = text;
                                textLableOnRoute.diffDistance = distanceOffset;
                                textLableOnRoute.diffTrafficLights = trafficLightCntOffset;
                                textLableOnRoute.routeID = longRouteId;
                                // A charge route carries the same label text as chargeInfo, and
                                // any other route leaves it null.
                                textLableOnRoute.chargeInfo = routeProvider.isChargeRoute(longRouteId) ? text : null;
                                // With id 123, distance offset -500, light offset 1 and type 0,
                                // the name ends in ;123;,-500,1,0.
                                textLableOnRoute.name += ";" + textLableOnRoute.routeID + ";" + "," + textLableOnRoute.diffDistance + "," + textLableOnRoute.diffTrafficLights + "," + textLableOnRoute.type;
                                // A route reaches the map only when its routeInfo is set and the
                                // type is 0.
                                if (!(route.routeInfo == null || type == 1)) {
                                    mapView.g0().refeshMultiBubbleEta(longRouteId, textLableOnRoute);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Divides by 60 with whole-number division. A negative value gives 0, anything from 0 to 59
     * gives 1, and 125 gives 2, so a short non-negative time never reads as zero.
     */
    public final long toMinutes(long eta) {
        if (eta < 0) {
            return 0;
        }
        if (eta < 60) {
            return 1;
        }
        return eta / 60;
    }

    public DidiMap getMap() {
        return this.navigator.getDidiMap();
    }

    @MainThread
    public void updateSectionsById(String routeId, ArrayList<Integer> points, ArrayList<Integer> ptidx) {
        com.didi.map.outer.model.thirtythreehwsobv_2 routeOverlay;
        // A null list or an empty routeId makes this a no-op. A non-numeric routeId throws in
        // Long.parseLong.
        if (!(points == null || ptidx == null || TextUtils.isEmpty(routeId))) {
            List<com.didi.map.outer.model.thirtythreehwsobv_2> routes = this.navigator.n3();
            if (routes != null && !routes.isEmpty()) {
                Iterator<com.didi.map.outer.model.thirtythreehwsobv_2> it = routes.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        routeOverlay = null;
                        break;
                    }
                    routeOverlay = it.next();
                    if (routeOverlay != null && routeOverlay.thirtythreebjpnmax() == Long.parseLong(routeId)) {
                        break;
                    }
                }
                // routeOverlay is null here only when the loop ran off the end without a match.
                if (routeOverlay != null) {
                    Iterator<Integer> it2 = ptidx.iterator();
                    while (it2.hasNext() && it2.next() != null) {
                    }
                    // The indexes are passed first and the points second.
                    routeOverlay.thirtythreegbkewe().u(ptidx, points);
                    // The extra call runs only when the pair array is present, and it passes the
                    // array's second element before its first.
                    if (routeOverlay.thirtythreegbkewe().thirtythreebkuga() != null) {
                        routeOverlay.a(routeOverlay.thirtythreegbkewe().brarolio(), routeOverlay.thirtythreegbkewe().thirtythreebkuga()[1], routeOverlay.thirtythreegbkewe().thirtythreebkuga()[0]);
                    }
                    routeOverlay.thirtythreeagfhitgfk();
                }
            }
        }
    }

    /**
     * Uses the navigator's k3() list instead of n3(), and does nothing when that list is empty.
     */
    public final void updateAllRouteSections(String routeId, ArrayList<Integer> sections, ArrayList<Integer> ptidxs) {
        ArrayList<com.didi.map.outer.model.thirtythreehwsobv_2> routeList = this.navigator.k3();
        if (!CollectionsUtils.isEmpty(routeList)) {
            updateSectionsForRoute(routeList, routeId, sections, ptidxs);
        }
    }

    /**
     * Unlike updateSectionsById, this updates every overlay whose id matches, not just the first.
     * The id is parsed through a utility helper rather than Long.parseLong.
     */
    public final void updateSectionsForRoute(List<com.didi.map.outer.model.thirtythreehwsobv_2> routes, String routeId, ArrayList<Integer> points, ArrayList<Integer> ptidxs) {
        if (routes != null && !routes.isEmpty()) {
            for (com.didi.map.outer.model.thirtythreehwsobv_2 overlay : routes) {
                if (overlay != null && overlay.thirtythreebjpnmax() == com.didi.hawaii.utils.thirtythreequgmkbr_2.thirtythreegbkewe(routeId)) {
                    overlay.thirtythreegbkewe().u(ptidxs, points);
                    if (!(overlay.thirtythreegbkewe().thirtythreebkuga() == null)) {
                        overlay.a(overlay.thirtythreegbkewe().brarolio(), overlay.thirtythreegbkewe().thirtythreebkuga()[1], overlay.thirtythreegbkewe().thirtythreebkuga()[0]);
                    }
                    overlay.thirtythreeagfhitgfk();
                }
            }
        }
    }
}
