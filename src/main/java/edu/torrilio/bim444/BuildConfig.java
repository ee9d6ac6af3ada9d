package edu.torrilio.bim444;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
