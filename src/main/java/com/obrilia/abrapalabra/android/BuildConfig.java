package com.obrilia.abrapalabra.android;

public final class BuildConfig {
    public static final boolean DEBUG = false;

}
