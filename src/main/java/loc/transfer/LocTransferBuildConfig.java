/*
 * Holds fixed build constants for this module: a release build with debugging off, plus its
 * application ID, version code and version name.
 */
package loc.transfer;

public final class LocTransferBuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.example.loc.transfer.adapter.service";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
