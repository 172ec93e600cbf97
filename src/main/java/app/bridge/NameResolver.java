package app.bridge;

/**
 * Takes int ids, unlike the String city ids used elsewhere.
 */
public interface NameResolver {
    /**
     * Resolves an id to a name.
     * @param id the id to resolve.
     * @return the name.
     */
    String resolveName(int id);
}
