package com.peldevia.majmusyariflengkap;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.peldevia.majmusyariflengkap";
  public static final String BUILD_TYPE = "release";
  // Fields from default config.
  public static final int VERSION_CODE = 4;
  public static final String VERSION_NAME = "4.1";
}
