package city;

import com.didi.sdk.business.api.LanguageHolder;

/**
 * The address screens' city facts: the app's language.
 */
public final class CityManager {
    private static final CityManager INSTANCE = new CityManager();

    public static CityManager getInstance() {
        return INSTANCE;
    }

    public String getLanguage() {
        return LanguageHolder.instance().getLanguage();
    }
}
