package com.callania.module.main;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.callania.module.main";
  public static final String BUILD_TYPE = "debug";
}
