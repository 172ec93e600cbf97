package y1;

/**
 * What ReportManager's reporter sends with each event: the user token, the verification
 * (greatwall) id and the app key.
 */
public class ReportConfig {
    private final String token;
    private final String greatId;
    private final String appKey;

    public ReportConfig(String token, String greatId, String appKey) {
        this.token = token;
        this.greatId = greatId;
        this.appKey = appKey;
    }

    public String getToken() {
        return token;
    }

    public String getGreatId() {
        return greatId;
    }

    public String getAppKey() {
        return appKey;
    }
}
