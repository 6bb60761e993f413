package com.cyrator.templedash;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
