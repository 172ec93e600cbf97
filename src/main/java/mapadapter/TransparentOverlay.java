/*
 * Adds an opacity setter to OverlayDelegate that, unlike the inherited setters, declares no
 * checked exception.
 */
package mapadapter;

public interface TransparentOverlay extends OverlayDelegate{

    void setOpacity(float opacity);

}
