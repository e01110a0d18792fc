package com.nordanex.thor;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "pl.greenway.evcharge";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "greenwayplProd";
  public static final int VERSION_CODE = 205;
  public static final String VERSION_NAME = "4.00.01";
  public static final String FLAVOR_client = "greenwaypl";
  public static final String FLAVOR_server = "prod";
}
