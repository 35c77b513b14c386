package android.app.wallpaper;

// Robolectric's wallpaper shadow names this API 36 class; on SDK 35 it must exist to load.
public final class WallpaperDescription {
}
