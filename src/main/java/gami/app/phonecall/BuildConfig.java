package gami.app.phonecall;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
