// Stand-in for the face-verification SDK's config holder (faceconfig, obfuscated package): takes the host's
// config provider and keeps nothing.
package faceconfig;

public final class ConfigHolder {
    private static final ConfigHolder INSTANCE = new ConfigHolder();

    private ConfigHolder() {
    }

    public static ConfigHolder getInstance() {
        return INSTANCE;
    }

    public void setConfigProvider(ConfigProvider provider) {
    }
}
