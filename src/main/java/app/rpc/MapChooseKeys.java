/*
 * Three map-choose string keys plus a source-only marker annotation.
 */
package app.rpc;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MapChooseKeys {
    /**
     * SOURCE retention drops it before class files, so reflection never sees it.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceOnlyMarker {
    }

    public static final String SUGGEST_KEY = "sug_map_choose_t";
    public static final String RECOMMEND_KEY = "rec_map_choose_t";

    public static final String NO_SUGGEST_KEY = "no_sug_map_choose_t";

}
