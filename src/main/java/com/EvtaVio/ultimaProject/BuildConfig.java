package com.EvtaVio.ultimaProject;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
