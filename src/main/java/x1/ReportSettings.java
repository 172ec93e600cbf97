package x1;

/**
 * Settings of the event report: the log uploader's folder, which is also its upload path.
 */
public final class ReportSettings {
    private ReportSettings() {
    }

    public static String getFolderName() {
        return "greatwall_report";
    }
}
