package app.location;

/**
 * LocationTask interface.
 */
public interface LocationTask {
    /**
     * execute.
     */
    void execute();
}
