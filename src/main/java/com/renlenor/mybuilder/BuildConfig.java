package com.renlenor.mybuilder;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.renlenor.empirebuilders";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "empirebuilders";
  public static final int VERSION_CODE = 517;
  public static final String VERSION_NAME = "2.8.54";
}
