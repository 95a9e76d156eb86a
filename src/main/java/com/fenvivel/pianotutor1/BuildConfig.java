package com.fenvivel.pianotutor1;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
