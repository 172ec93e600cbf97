/*
 * Holds a route point that the native matcher snaps onto a section, together with its place along
 * the shape as a coordinate index plus an offset and an optional map marker, and sorts such points
 * by that place.
 */
package navi.route2;

import android.graphics.Point;

import androidx.annotation.NonNull;

import com.didi.hawiinav.core.engine.car.PassengerCarEngineJNI;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.thirtythreelwwyl_2;

import geo.CoordinateConverter;
import match.MatchResult;

import java.util.List;

public class RouteMatchPoint implements Comparable<RouteMatchPoint>{
	public int coorIndex;
	public double shapOffset;
	public LatLng position;
	public thirtythreelwwyl_2 marker;
	/**
	 * Stays -1 until matchToSection stores the return value of the native call.
	 */
	public long sectionId=-1;

	public RouteMatchPoint(LatLng point) {
		this.position=point;
	}

	public RouteMatchPoint matchToSection(List<Point> routeSection) {
		MatchResult matchResult = new MatchResult();
		// The native call returns the section id and fills matchResult, so sectionId is set even
		// when nothing matched; a miss resets coorIndex to -1 and the offset to 0, and leaves
		// position unchanged.
		sectionId=PassengerCarEngineJNI.matchWithPointToSection(routeSection,CoordinateConverter.convert(getPosition()), matchResult);
		if (matchResult.point != null) {
			position = matchResult.point;
			coorIndex=matchResult.index;
			shapOffset = matchResult.offset;
		} else {
			coorIndex = -1;
			shapOffset = 0;
		}
		return this;
	}
	
	public void setMarker(thirtythreelwwyl_2 marker){
		this.marker=marker;
	}
	
	@Override
	public int compareTo(@NonNull RouteMatchPoint another) {
		if (this.getCoorIndex() > another.getCoorIndex()) {
			return 1;
		}
		if (this.getCoorIndex() == another.getCoorIndex()) {
			if (this.getShapOffset() > another.getShapOffset()) {
				return 1;
			}

			if (this.getShapOffset() == another.getShapOffset()) {

				return 0;
			}
		}
		return -1;
	}

	public thirtythreelwwyl_2 getMarker(){
		return this.marker;
	}
	
	public long getSectionId() {
		return sectionId;
	}

	
	public void removeMarker(){
		// Setting the field to null after remove makes a second call do nothing.
		if(marker!=null) {
			marker.remove();
			marker=null;
		}
	}
	
	public int getCoorIndex() {
		return coorIndex;
	}

	public double getShapOffset() {
		return shapOffset;
	}

	public LatLng getPosition() {
		return position;
	}
	
	@Override
	public String toString() {
		return "coorIndex="+coorIndex+"\tshapOffset="+shapOffset;
	}
}
