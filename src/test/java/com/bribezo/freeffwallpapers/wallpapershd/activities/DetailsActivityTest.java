/*
 * Robolectric tests of DetailsActivity, each starting on page 2. They check that the pager shows
 * fitted, rounded wallpapers and that interstitials come on the sixth page change and fifth back
 * press. They also check that saving writes a PNG once Dexter grants storage access, that a
 * permanent denial offers the settings, and that applying sets the chosen screens. Work done on
 * the loader's threads is awaited with waitFor, which idles the main looper so that posted results
 * arrive.
 */
package com.bribezo.freeffwallpapers.wallpapershd.activities;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.app.WallpaperManager.FLAG_LOCK;
import static android.app.WallpaperManager.FLAG_SYSTEM;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static com.bribezo.freeffwallpapers.wallpapershd.activities.MainActivityTest.COLOURS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bribezo.freeffwallpapers.wallpapershd.R;
import com.facebook.ads.InterstitialAd;
import com.karumi.dexter.DexterActivity;
import com.squareup.picasso.PicassoProvider;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import imageloader.core.u;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {
    private DetailsActivity activity;

    @Before
    public void setUp() {
        // Resets the static loader slot so that a loader from an earlier test does not carry over.
        u.p = null;
        Robolectric.setupContentProvider(PicassoProvider.class);
        // Extra "id" 2 picks the starting page, the same extra MainActivity sends for a tapped
        // cell.
        activity = Robolectric.buildActivity(DetailsActivity.class, new Intent().putExtra("id", 2)).setup().get();
    }

    /**
     * The bitmap currently shown on a page; the cast holds because the page loader sets a
     * BitmapDrawable.
     */
    private Bitmap page(int position) {
        return ((BitmapDrawable) activity.imageViews.get(position).getDrawable()).getBitmap();
    }

    /**
     * Text of the latest dialog if it is showing and its content is a TextView, else null; the ad
     * dialogs in these tests show just "Ad" this way.
     */
    private static String latestDialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View content = dialog == null ? null : ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        return dialog != null && dialog.isShowing() && content instanceof TextView ? ((TextView) content).getText().toString() : null;
    }

    /**
     * Polls up to 500 times, 10 ms apart (about 5 s), idling the main looper each time so results
     * posted from worker threads are delivered, then asserts the condition.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void browseShowsEachWallpaperFittedWithRoundedCorners() {
        assertEquals(6, activity.viewPager.getAdapter().getCount());
        assertEquals(2, activity.viewPager.getCurrentItem());
        // Each page is scaled to the screen height, keeps its wallpaper colour at the centre and
        // is transparent at the corner pixel because of the rounded corners.
        int screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
        for (int p = 0; p < 6; p++) {
            Bitmap bitmap = page(p);
            assertEquals(screenHeight, bitmap.getHeight());
            assertEquals(COLOURS[p], bitmap.getPixel(bitmap.getWidth() / 2, screenHeight / 2));
            assertEquals(0, Color.alpha(bitmap.getPixel(0, 0)));
        }
        // Page changes update currentPosition, which the save flow reads.
        activity.viewPager.setCurrentItem(3);
        assertEquals(3, activity.currentPosition);
    }

    @Test
    public void adsShowOnSixthPageChangeAndFifthBackPress() {
        LinearLayout banner = activity.findViewById(R.id.banner_container);
        assertEquals("Ad", ((TextView) banner.getChildAt(0)).getText());
        // Alternates between pages 3 and 2 so that every call is a real change; only the sixth
        // change brings up the ad dialog.
        for (int change = 1; change <= 6; change++) {
            activity.viewPager.setCurrentItem(change % 2 == 1 ? 3 : 2);
            assertEquals(change == 6 ? "Ad" : null, latestDialogText());
        }
        // Dismissed so that it no longer counts as the latest showing dialog.
        ShadowDialog.getLatestDialog().dismiss();
        // The first four back presses go straight to MainActivity with "val" 2, the page being
        // viewed.
        for (int press = 1; press <= 4; press++) {
            activity.onBackPressed();
            Intent back = shadowOf(activity).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
            assertEquals(2, back.getIntExtra("val", -1));
        }
        // The fifth press shows an ad instead and navigates only after that ad is dismissed and
        // the looper idles.
        activity.onBackPressed();
        assertNull(shadowOf(activity).getNextStartedActivity());
        ShadowDialog.getLatestDialog().dismiss();
        idleMainLooper();
        assertEquals(2, shadowOf(activity).getNextStartedActivity().getIntExtra("val", -1));
        // Pacing the ads leaves the activity's private preferences empty.
        assertEquals(0, activity.getPreferences(DetailsActivity.MODE_PRIVATE).getAll().size());

        InterstitialAd interstitial = activity.interstitialAd;
        // Destroying the activity must invalidate its interstitial.
        activity.onDestroy();
        assertTrue(interstitial.isAdInvalidated());
    }

    /**
     * Taps save, then runs the DexterActivity that Dexter started, so the permission request
     * completes.
     */
    private void save() {
        activity.saveButton.performClick();
        Robolectric.buildActivity(DexterActivity.class, shadowOf(activity.getApplication()).getNextStartedActivity()).setup();
    }

    @Test
    public void saveWritesTheWallpaperThenServesItFromMemory() throws Exception {
        // With the permission already granted, Dexter reports a grant, which leads to
        // setWallpaperInto.
        shadowOf(activity.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        save();
        // Saving decodes and writes on worker threads, so the test waits for the file to appear.
        waitFor(() -> pictures.list().length == 1);
        File saved = pictures.listFiles()[0];
        assertEquals(COLOURS[2], BitmapFactory.decodeStream(new FileInputStream(saved)).getPixel(0, 0));
        assertEquals("Saved " + saved.getName(), getTextOfLatestToast());
        // The second save is checked without waiting, so it must complete at once, which the test
        // name puts down to the memory cache; it adds a second file rather than overwriting the
        // first.
        save();
        assertEquals(2, pictures.list().length);

        // Resource id 0 is rejected at once with IllegalArgumentException.
        assertThrows("Resource ID must not be zero.", IllegalArgumentException.class, () -> activity.setWallpaperInto(0));
        // A string resource id is non-zero and so is accepted, but decoding it as an image fails
        // on a worker thread, which ends in the target's failure toast.
        activity.setWallpaperInto(R.string.app_name);
        waitFor(() -> "Saving failed".equals(getTextOfLatestToast()));
    }

    @Test
    public void saveDeniedForGoodOffersTheSettings() {
        // No permission is granted, so the save tap starts Dexter's activity, which the test
        // builds and then answers.
        activity.saveButton.performClick();
        Intent request = shadowOf(activity.getApplication()).getNextStartedActivity();
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, request).setup().get();
        // Denies the request; the test expects this to be reported as permanent, which brings up
        // the "Need Permissions" dialog.
        dexter.onRequestPermissionsResult(shadowOf(dexter).getLastRequestedPermission().requestCode,
                new String[] {WRITE_EXTERNAL_STORAGE}, new int[] {PERMISSION_DENIED});
        idleMainLooper();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Need Permissions", shadowOf(dialog).getTitle());
        // The positive button leads to the app settings, started for result with request code 101.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleMainLooper();
        assertEquals(101, shadowOf(activity).getNextStartedActivityForResult().requestCode);

        // Shows the dialog again directly, to check that the negative button just closes it.
        DetailsActivity.showPermissionDialog(activity);
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        again.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idleMainLooper();
        assertFalse(dialog.isShowing() || again.isShowing());
        // A denied save leaves target null.
        assertNull(activity.target);
    }

    /**
     * Opens the apply sheet and taps the row with the given title; the sheet must close, a success
     * toast must show and an ad dialog must follow.
     */
    private void choose(String title) {
        activity.applyButton.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ArrayList<View> rows = new ArrayList<>();
        sheet.getWindow().getDecorView().findViewsWithText(rows, title, View.FIND_VIEWS_WITH_TEXT);
        rows.get(0).performClick();
        assertFalse(sheet.isShowing());
        assertEquals("Wallpaper successfully set", getTextOfLatestToast());
        assertEquals("Ad", latestDialogText());
    }

    @Test
    public void applySetsTheChosenScreens() {
        // Each choice must set exactly the named screens to the current page's bitmap: lock only,
        // then home, then both from page 4.
        WallpaperManager wallpapers = WallpaperManager.getInstance(activity);
        choose("Lock screen");
        assertTrue(page(2).sameAs(shadowOf(wallpapers).getBitmap(FLAG_LOCK)));
        assertNull(shadowOf(wallpapers).getBitmap(FLAG_SYSTEM));
        choose("Home screen");
        assertTrue(page(2).sameAs(shadowOf(wallpapers).getBitmap(FLAG_SYSTEM)));
        activity.viewPager.setCurrentItem(4);
        choose("Both");
        assertTrue(page(4).sameAs(shadowOf(wallpapers).getBitmap(FLAG_SYSTEM)));
        assertTrue(page(4).sameAs(shadowOf(wallpapers).getBitmap(FLAG_LOCK)));
        // With no drawable on page 4, the apply tap must still not throw.
        activity.imageViews.get(4).setImageDrawable(null);
        activity.applyButton.performClick();
    }
}
