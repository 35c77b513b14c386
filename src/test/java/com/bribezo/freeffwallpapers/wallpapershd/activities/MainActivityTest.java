/*
 * Checks that the grid shows all six wallpapers in order and that tapping one opens
 * DetailsActivity on that page; COLOURS is reused by DetailsActivityTest.
 */
package com.bribezo.freeffwallpapers.wallpapershd.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.GridView;
import android.widget.ImageView;

import com.bribezo.freeffwallpapers.wallpapershd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Solid ARGB colour of each wallpaper in WallpaperList order; the tests compare single pixels
     * against these.
     */
    static final int[] COLOURS = {0xFFE53935, 0xFFFB8C00, 0xFFFDD835, 0xFF43A047, 0xFF1E88E5, 0xFF8E24AA};

    @Test
    public void showsEveryWallpaperAndOpensTheTappedOne() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = main.findViewById(R.id.grid);
        // All six cells are laid out, so each child index equals its position.
        assertEquals(6, grid.getChildCount());
        for (int p = 0; p < 6; p++) {
            ImageView thumbnail = (ImageView) grid.getChildAt(p);
            assertEquals(COLOURS[p], ((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getPixel(5, 5));
        }
        // The started intent is fed to a real DetailsActivity to check that it lands on page 2.
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        Intent next = shadowOf(main).getNextStartedActivity();
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, next).setup().get();
        assertEquals(2, details.viewPager.getCurrentItem());
    }
}
