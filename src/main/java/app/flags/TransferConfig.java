/*
 * Holds build constants: application id, release build type, DEBUG false, empty flavor, version
 * code 1 and name 1.0; instances carry no state.
 */
package app.flags;

public final class TransferConfig {
  public static final java.lang.String APPLICATION_ID = "com.example.loc.transfer.adapter";
  public static final java.lang.String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final java.lang.String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final java.lang.String VERSION_NAME = "1.0";

  public TransferConfig() {
    super();
  }
}
