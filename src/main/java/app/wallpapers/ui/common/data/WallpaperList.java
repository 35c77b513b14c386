/*
 * Six wallpaper drawable ids in display order; Arrays.asList makes the list fixed-size, so adding
 * or removing throws.
 */
package app.wallpapers.ui.common.data;

import com.bribezo.freeffwallpapers.wallpapershd.R;

import java.util.Arrays;
import java.util.List;

public class WallpaperList {
    public static List<Integer> items = Arrays.asList(R.drawable.wallpaper_1, R.drawable.wallpaper_2,
            R.drawable.wallpaper_3, R.drawable.wallpaper_4, R.drawable.wallpaper_5, R.drawable.wallpaper_6);
}
