package mapadapter;

/**
 * Holds a marker that MapDelegate.addMarker places together with its options.
 */
public interface MarkerContainer {
}
