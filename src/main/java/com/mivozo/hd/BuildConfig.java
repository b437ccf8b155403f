package com.mivozo.hd;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
