package style;

/**
 * Supplies the styles of an overlay (AnimatableOverlay.setStyleProvider).
 */
public interface StyleProvider {
}
