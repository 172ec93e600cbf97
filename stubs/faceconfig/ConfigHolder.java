// Stand-in for the face-verification SDK's config holder (faceconfig, obfuscated package): keeps the host's
// config provider.
package faceconfig;

public final class ConfigHolder {
    private static final ConfigHolder INSTANCE = new ConfigHolder();
    private volatile ConfigProvider provider;

    private ConfigHolder() {
    }

    public static ConfigHolder getInstance() {
        return INSTANCE;
    }

    public void setConfigProvider(ConfigProvider provider) {
        this.provider = provider;
    }

    public ConfigProvider getConfigProvider() {
        return provider;
    }
}
