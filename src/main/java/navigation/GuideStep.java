package navigation;

/**
 * Where a verification guide page sends the flow next; code is what is reported.
 */
public enum GuideStep {
    USE_BACKUP_CARD(1),
    TRY_CAPTURE(2),
    USER_EXIT(3),
    READER_UNAVAILABLE(4);

    public final int code;

    GuideStep(int code) {
        this.code = code;
    }
}
