/*
 * Manages a group of markers and is itself a MapElement. Markers are added one at a time or as a
 * list, checked and removed either by Marker object or by string id, and updated with SDK
 * MarkerOptions. Several mutators return a boolean, and every method declares
 * MapNotExistApiException.
 */
package mapadapter;

import com.didi.common.map.model.Marker;
import com.didi.common.map.model.MarkerOptions;
import com.didi.common.map.model.throwable.MapNotExistApiException;

import java.util.List;

public interface MarkerManager extends MapElement {

    boolean containsMarker(String id) throws MapNotExistApiException;

    boolean addMarker(Marker marker) throws MapNotExistApiException;

    boolean setFlag(String key, boolean value) throws MapNotExistApiException;

    boolean updateMarker(Marker marker, MarkerOptions markerOptions) throws MapNotExistApiException;

    void selectMarker(String id) throws MapNotExistApiException;


    void removeMarker(Marker marker) throws MapNotExistApiException;

    boolean setMarkerFlag(Marker marker, boolean value) throws MapNotExistApiException;

    boolean updateOptions(String id, MarkerOptions markerOptions) throws MapNotExistApiException;

    void addAllMarkers(List<Marker> markers) throws MapNotExistApiException;

    List<String> getMarkerIds() throws MapNotExistApiException;

    boolean isMarkerShown(Marker marker) throws MapNotExistApiException;

    void setAllVisible(boolean bVisible) throws MapNotExistApiException;

    void setClusteringEnabled(boolean clusteringEnabled) throws MapNotExistApiException;

    /**
     * The id overload returns a boolean while removeMarker(Marker) returns void, so only removal
     * by id reports an outcome.
     */
    boolean removeMarker(String id) throws MapNotExistApiException;

}
