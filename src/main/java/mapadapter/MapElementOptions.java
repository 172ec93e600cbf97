/*
 * Base for element options that holds z-index, visibility and clickability, defaulting to 0, true
 * and true. Each setter returns this for chaining, but typed as MapElementOptions, so a chain
 * started with these setters loses the subclass type.
 */
package mapadapter;

public abstract class MapElementOptions {


    /**
     * The fields are public, so direct writes bypass the setters; the getters read the same fields
     * either way.
     */
    public int zIndex = 0;


    public boolean visible = true;


    public boolean clickable = true;


    public boolean isClickable() {
        return clickable;
    }


    public MapElementOptions setClickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }


    public boolean isVisible() {
        return visible;
    }


    public MapElementOptions setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }


    public int getZIndex() {
        return zIndex;
    }


    public MapElementOptions setZIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }
}
