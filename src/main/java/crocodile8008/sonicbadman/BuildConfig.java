package crocodile8008.sonicbadman;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
