package android.app.wallpaper;

/**
 * Test classpath only. Robolectric 4.18.1's ShadowWallpaperManager names this SDK 36 class in its
 * method signatures; the SDK 35 runtime (android-all 15) lacks it, so without it WallpaperManager
 * fails to load in tests (robolectric issue 11520: Gradle builds have it from the compile SDK).
 */
public final class WallpaperDescription {
}
