/*
 * Mutable value object for one event tied to a route and link: top and bottom text, start, end and
 * icon positions with their int indexes, distance, ratio, and int state and flash codes. The
 * nested Builder collects values, and its build call copies them into a fresh instance. All fields
 * are public, so an event can also be filled or changed directly after it is built.
 */
package app.park;

import androidx.annotation.Nullable;

import com.didi.map.outer.model.LatLng;

public class NoParkEvent {
    /**
     * Named codes for flashState, 0 through 3; nothing in this class checks or converts them, so
     * any int is accepted.
     */
    public static final int FLASH_BLINK = 2;
    public static final int FLASH_OFF = 0;
    public static final int FLASH_ON = 1;
    public static final int FLASH_SOS = 3;
    /**
     * Named codes for state, 0 through 4; STATE_NONE is 0, which is also the state of an event
     * built without calling setState.
     */
    public static final int STATE_ACTIVE = 1;
    public static final int STATE_ENDED = 2;
    public static final int STATE_FAILED = 4;
    public static final int STATE_NONE = 0;
    public static final int STATE_PAUSED = 3;
    /**
     * Only some fields carry the nullable marker; iconPos has none, yet it is still null on any
     * event whose builder never called setIconPos.
     */
    @Nullable
    public String bottomContent;
    public int endCoorIdx;
    @Nullable
    public LatLng endPos;
    public int eventId;
    public boolean forceUpdate;
    public int iconCoorIdx;
    public LatLng iconPos;
    public int startCoorIdx;
    @Nullable
    public LatLng startPos;
    @Nullable
    public String topContent;
    public float distance;
    public float ratio;
    public long routeId;
    public int state;
    public int flashState;
    public long linkId;

    /**
     * Mirrors each event field one for one; unset fields keep Java defaults (0, 0L, 0f, false,
     * null), and one builder can be reused to build several events.
     */
    public static class Builder {
        @Nullable
        public String bottomContent;
        public int endCoorIdx;
        @Nullable
        public LatLng endPos;
        public int eventId;
        public boolean forceUpdate;
        public int iconCoorIdx;
        public LatLng iconPos;
        public int startCoorIdx;
        @Nullable
        public LatLng startPos;
        @Nullable
        public String topContent;
        public float distance;
        public float ratio;
        public long routeId;
        public int state;
        public int flashState;
        public long linkId;

        /**
         * Copies values field by field into a new event; LatLng and String fields copy references,
         * so two events built from one builder share the same LatLng objects. A later setter call
         * only replaces the builder's reference, so events already built keep their values.
         */
        public NoParkEvent build() {
            NoParkEvent event = new NoParkEvent();
            event.state = this.state;
            event.topContent = this.topContent;
            event.bottomContent = this.bottomContent;
            event.startPos = this.startPos;
            event.startCoorIdx = this.startCoorIdx;
            event.ratio = this.ratio;
            event.endPos = this.endPos;
            event.endCoorIdx = this.endCoorIdx;
            event.distance = this.distance;
            event.iconPos = this.iconPos;
            event.iconCoorIdx = this.iconCoorIdx;
            event.flashState = this.flashState;
            event.eventId = this.eventId;
            event.routeId = this.routeId;
            event.linkId = this.linkId;
            event.forceUpdate = this.forceUpdate;
            return event;
        }

        /**
         * Each setter stores its argument unchecked and returns this so calls chain, e.g. new
         * Builder().setEventId(7).setState(STATE_ACTIVE).build().
         */
        public Builder setBottomContent(@Nullable String bottomContent) {
            this.bottomContent = bottomContent;
            return this;
        }

        public Builder setDistance(float distance) {
            this.distance = distance;
            return this;
        }

        public Builder setEndCoorIdx(int endCoorIdx) {
            this.endCoorIdx = endCoorIdx;
            return this;
        }

        public Builder setEndPos(@Nullable LatLng endPos) {
            this.endPos = endPos;
            return this;
        }

        public Builder setEventId(int eventId) {
            this.eventId = eventId;
            return this;
        }

        public Builder setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
            return this;
        }

        public Builder setIconCoorIdx(int iconCoorIdx) {
            this.iconCoorIdx = iconCoorIdx;
            return this;
        }

        /**
         * Unlike the start and end positions this parameter has no nullable marker, though null is
         * not rejected.
         */
        public Builder setIconPos(LatLng iconPos) {
            this.iconPos = iconPos;
            return this;
        }

        public Builder setLinkId(long linkId) {
            this.linkId = linkId;
            return this;
        }

        public Builder setRouteId(long routeId) {
            this.routeId = routeId;
            return this;
        }

        public Builder setFlashState(int flashState) {
            this.flashState = flashState;
            return this;
        }

        /**
         * Stored exactly as given; no range such as 0 to 1 is enforced.
         */
        public Builder setRatio(float ratio) {
            this.ratio = ratio;
            return this;
        }

        public Builder setStartCoorIdx(int startCoorIdx) {
            this.startCoorIdx = startCoorIdx;
            return this;
        }

        public Builder setStartPos(@Nullable LatLng startPos) {
            this.startPos = startPos;
            return this;
        }

        /**
         * Any int is stored, including values outside the STATE_ codes.
         */
        public Builder setState(int state) {
            this.state = state;
            return this;
        }

        public Builder setTopContent(@Nullable String topContent) {
            this.topContent = topContent;
            return this;
        }
    }

    /**
     * Getters return fields as stored without copying, so a returned LatLng is the same object the
     * event holds.
     */
    @Nullable
    public String getBottomContent() {
        return this.bottomContent;
    }

    public float getDistance() {
        return this.distance;
    }

    @Nullable
    public LatLng getEndPos() {
        return this.endPos;
    }

    public int getEventId() {
        return this.eventId;
    }

    /**
     * Returns the flag set through setForceUpdate or the public field; false when never set.
     */
    public boolean getForceUpdate() {
        return this.forceUpdate;
    }

    public int getIconCoorIdx() {
        return this.iconCoorIdx;
    }

    public LatLng getIconPos() {
        return this.iconPos;
    }

    public long getLinkId() {
        return this.linkId;
    }

    public long getRouteId() {
        return this.routeId;
    }

    public int getFlashState() {
        return this.flashState;
    }

    public float getRatio() {
        return this.ratio;
    }

    public int getStartCoorIdx() {
        return this.startCoorIdx;
    }

    @Nullable
    public LatLng getStartPos() {
        return this.startPos;
    }

    public int getState() {
        return this.state;
    }

    @Nullable
    public String getTopContent() {
        return this.topContent;
    }

    public int getEndCoorIdx() {
        return this.endCoorIdx;
    }

    /**
     * Lists every field except distance and ratio; a null text field prints as 'null' inside the
     * quotes.
     */
    @Override
    public String toString() {
        return "NoParkEvent{state=" + this.state + ", flashState=" + this.flashState + ", topContent='" + this.topContent + '\'' + ", bottomContent='" + this.bottomContent + '\'' + ", startPos=" + this.startPos + ", startCoorIdx=" + this.startCoorIdx + ", endPos=" + this.endPos + ", endCoorIdx=" + this.endCoorIdx + ", iconCoorIdx=" + this.iconCoorIdx + ", iconPos=" + this.iconPos + ", eventId=" + this.eventId + ", routeId=" + this.routeId + ", linkId=" + this.linkId + ", forceUpdate=" + this.forceUpdate + '}';
    }

    /**
     * Leaves all fields at their defaults, the same result as building from a fresh Builder.
     */
    public NoParkEvent() {
    }
}
