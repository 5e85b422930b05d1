package com.victor.permissions.java;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.victor.permissions.java";
  public static final String BUILD_TYPE = "debug";
}
