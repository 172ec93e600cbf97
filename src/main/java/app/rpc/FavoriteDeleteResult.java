package app.rpc;

/**
 * The answer of /fav/delete.
 */
public class FavoriteDeleteResult {
}
