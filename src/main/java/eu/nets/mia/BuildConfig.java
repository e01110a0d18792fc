package eu.nets.mia;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "eu.nets.mia";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 29;
  public static final String VERSION_NAME = "1.3.0";
  public static final String TECHNICAL_VERSION_INFO_BRANCH = "master";
  public static final String TECHNICAL_VERSION_INFO_HASH = "2539e09";
  public static final String TECHNICAL_VERSION_INFO_ID = "420";
}
