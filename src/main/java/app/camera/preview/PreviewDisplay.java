package app.camera.preview;

/**
 * Where a camera preview shows its frames.
 */
public interface PreviewDisplay {
}
