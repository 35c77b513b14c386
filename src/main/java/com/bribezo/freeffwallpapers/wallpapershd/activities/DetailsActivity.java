/*
 * Shows the wallpapers of WallpaperList.items in a full-screen pager, starting at the index passed
 * in the intent, with a banner ad and an interstitial ad. Each image is loaded into its own
 * ImageView up front, so the pager position, currentPosition and the index into imageViews all
 * line up. Apply takes the bitmap of the current page and opens a bottom sheet to set it on the
 * home screen, the lock screen or both; save goes through a storage-permission check. Page changes
 * and back presses each raise a counter in this activity's private preferences. Reaching the
 * threshold shows the interstitial and clears those preferences.
 */
package com.bribezo.freeffwallpapers.wallpapershd.activities;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import b.b.k.g;

import c.c.a.h;
import c.c.a.m.v.k;
import c.c.a.q.e_2;
import c.d.a.m;
import app.wallpapers.ui.common.ads.NavigateAfterAdListener;
import app.wallpapers.ui.common.ads.ReloadAdListener;
import app.wallpapers.ui.common.data.ImagePagerAdapter;
import app.wallpapers.ui.common.data.WallpaperList;
import app.wallpapers.ui.common.listeners.CancelDialogListener;
import app.wallpapers.ui.common.listeners.OpenSettingsListener;
import app.wallpapers.ui.common.listeners.SaveImageTarget;
import app.wallpapers.ui.common.listeners.StoragePermissionListener;
import shared.support.util.helpers.Helpers;
import imageloader.core.b0;
import imageloader.core.d0;
import imageloader.core.e0;
import imageloader.core.g0;
import imageloader.core.i;
import imageloader.core.n;
import imageloader.core.q;
import imageloader.core.t;
import imageloader.core.u;
import imageloader.core.w;
import imageloader.core.x;
import imageloader.core.y;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.bribezo.freeffwallpapers.wallpapershd.R;
import com.karumi.dexter.Dexter;
import com.squareup.picasso.PicassoProvider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DetailsActivity extends Activity {
    public AdView bannerAd;
    public InterstitialAd interstitialAd = null;
    /**
     * One view for each entry of WallpaperList.items, in the same order, so a pager position
     * indexes both lists.
     */
    public List<ImageView> imageViews;
    public ImageView currentImageView, saveButton, backButton;
    public TextView applyButton;
    public ViewPager viewPager;
    public ProgressDialog progressDialog;
    /**
     * Static, so the value is shared by every instance and kept after this one finishes; it is set
     * once from the start intent.
     */
    public static int wallpaperId;
    /**
     * Index of the page on screen; it is updated on every page selection and sent back to
     * MainActivity as "val" on back.
     */
    public int currentPosition = 0;
    /**
     * Held in a field by setWallpaperInto, which replaces it on each call.
     */
    public d0 target;
    /**
     * Bitmap taken from the current page when apply is pressed; the bottom-sheet handler sets this
     * one rather than reading the pager again.
     */
    public Bitmap wallpaperBitmap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("ViewPager");
        setContentView(R.layout.activity_details);
        // The start intent must carry extras with an "id" int. It is used as an index into
        // WallpaperList.items, whose entries are drawable resource ids.
        currentPosition = getIntent().getExtras().getInt("id");
        wallpaperId = currentPosition;
        //banner ad
        bannerAd = new AdView(this, getResources().getString(R.string.details_banner_ad), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();

        //initialise interstitial ad
        interstitialAd = Helpers.loadInterstitialAd(this);

        imageViews = new ArrayList<ImageView>();
        saveButton = findViewById(R.id.btn_save);
        applyButton = findViewById(R.id.btn_apply);
        backButton = findViewById(R.id.btnBack);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");


        // An exception on any image ends the loop, and the pager then gets only the views added
        // before it.
        try {
            for (int i = 0; i < WallpaperList.items.size(); i++) {

                currentImageView = new ImageView(this);

                // centre-inside plus rounded corners for every page image
                c.c.a.m.t[] transformations = {new c.c.a.m.x.c.i(), new c.c.a.m.x.c.y(80)};
                e_2 requestOptions = new e_2().n(new c.c.a.m.n<>(transformations), true);

                Helpers.checkNotNull(this,
                        "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                c.c.a.i requestManager = c.c.a.b_2.b(this).g.c(this);
                h requestBuilder = new h(requestManager.b_4, requestManager, Drawable.class, requestManager.c_4);
                // Each view's load is started here, before the view is added to the list. The view
                // is stored whether or not its image has arrived yet, which is why apply checks
                // for a BitmapDrawable.
                requestBuilder.G = WallpaperList.items.get(i);
                requestBuilder.J = true;
                requestBuilder.d(k.c_4).h(R.drawable.progress_placeholder).a(requestOptions)
                        .t(currentImageView);
                imageViews.add(currentImageView);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ImagePagerAdapter imageAdapter = new ImagePagerAdapter(imageViews);

        viewPager = findViewById(R.id.view_pager);
        viewPager.setPageMargin(15);
        viewPager.setAdapter(imageAdapter);
        // This must come after setAdapter, since a ViewPager with no adapter ignores
        // setCurrentItem; the page from the intent is shown first.
        viewPager.setCurrentItem(currentPosition);


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int position) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;


                // This editor is taken before the increment and is used only to clear. clear()
                // drops every key in this activity's preferences, so the back-press counter "c"
                // resets too.
                SharedPreferences.Editor preferences = getPreferences(MODE_PRIVATE).edit();
                // The counter persists across launches of this activity. Example: the fifth page
                // change stores 5 and shows no ad; the sixth stores 6 and enters the block below,
                // whose clear() returns the count to 0.
                getPreferences(MODE_PRIVATE).edit().putInt("co", getPreferences(MODE_PRIVATE).getInt("co", 0) + 1).apply();

                if (getPreferences(MODE_PRIVATE).getInt("co", 0) >= 6) {

                    // show an interstitial ad every sixth page change
                    showInterstitialAd();
                    // After the show attempt, the ad object is destroyed and replaced by a new one
                    // built with the slider ad id, so the next sixth change has a fresh ad.
                    interstitialAd.destroy();
                    interstitialAd = new InterstitialAd(DetailsActivity.this, getResources().getString(R.string.slider_interstitial_ad));
                    interstitialAd.loadAd();
                    preferences.clear();
                    preferences.apply();
                }
            }
        });


        // Throws IndexOutOfBoundsException here when the id from the intent is not a valid index.
        WallpaperList.items.get(currentPosition).intValue();


        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // From here the permission listener takes over; this handler does nothing else.
                requestStoragePermission(DetailsActivity.this);

            }
        });

        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing to apply until the current page holds its loaded BitmapDrawable. The
                // bitmap is captured now, before the sheet opens, so later page swipes do not
                // change what is applied.
                if (!(imageViews.get(currentPosition).getDrawable() instanceof BitmapDrawable)) {
                    return;
                }
                BitmapDrawable bitmapDrawable = (BitmapDrawable) imageViews.get(currentPosition).getDrawable();
                wallpaperBitmap = bitmapDrawable.getBitmap();

                // The settings object s is filled first and only then handed to the sheet through
                // m_2, so each of its fields is set before show().
                c.d.a.h.c_2 s = new c.d.a.h.c_2(DetailsActivity.this);
                s.d = "Set wallpaper on";
                s.c_4 = m.BottomSheet_Dialog_Dark;
                // The items of R.menu.bottom_menu are inflated into s.b; the id of the chosen item
                // arrives as which in the handler below.
                new MenuInflater(s.a).inflate(R.menu.bottom_menu, s.b);
                s.f = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                WallpaperManager wallpaperManager = null;
                                // Any id other than the three menu items returns with no toast and
                                // no ad.
                                switch (which) {
                                    // The one-argument setBitmap is used for both screens on every
                                    // release.
                                    case R.id.menu_both:
                                        wallpaperManager = WallpaperManager.getInstance(DetailsActivity.this);
                                        try {
                                            wallpaperManager.setBitmap(wallpaperBitmap);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            return;
                                        }
                                        break;

                                    case R.id.menu_screen:
                                        wallpaperManager = WallpaperManager.getInstance(DetailsActivity.this);

                                        try {

                                            // Before N, WallpaperManager has no per-screen flags,
                                            // so the call falls back to the one-argument form.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                wallpaperManager.setBitmap(wallpaperBitmap, null, true, WallpaperManager.FLAG_SYSTEM);

                                            } else {

                                                wallpaperManager.setBitmap(wallpaperBitmap);
                                            }
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            return;
                                        }

                                        break;
                                    case R.id.menu_lock:
                                        wallpaperManager = WallpaperManager.getInstance(DetailsActivity.this);
                                        try {

                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                // FLAG_LOCK targets only the lock screen on N and
                                                // later; older releases get the one-argument call
                                                // instead.
                                                wallpaperManager.setBitmap(wallpaperBitmap, null, true, WallpaperManager.FLAG_LOCK);

                                            } else {

                                                wallpaperManager.setBitmap(wallpaperBitmap);
                                            }
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            return;
                                        }
                                        break;

                                    default:
                                        return;
                                }
                                // Reached only after a successful set in one of the three cases.
                                Toast.makeText(DetailsActivity.this, "Wallpaper successfully set", Toast.LENGTH_SHORT).show();
                                showInterstitialAd();
                                // The ad object is destroyed and a new one is loaded through
                                // Helpers, the same way onCreate creates the first.
                                interstitialAd.destroy();
                                interstitialAd = Helpers.loadInterstitialAd(DetailsActivity.this);
                            }
                        };
                c.d.a.h sheet = new c.d.a.h(s.a, s.c_4);
                sheet.m_2 = s;
                sheet.show();
            }

        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Routes through the overridden onBackPressed, so the back button and system back
                // share the counter and ad logic.
                onBackPressed();
            }
        });

    }
    @Override
    public void onBackPressed()
    {
        // Same pattern as the page counter: "c" is raised, and clear() on this earlier editor
        // wipes all keys, including "co". Example: the first four presses store 1 to 4 and go back
        // directly; the fifth stores 5 and takes the ad branch.
        SharedPreferences.Editor preferences = getPreferences(MODE_PRIVATE).edit();
        getPreferences(MODE_PRIVATE).edit().putInt("c", getPreferences(MODE_PRIVATE).getInt("c", 0) + 1).apply();

        if (getPreferences(MODE_PRIVATE).getInt("c", 0) < 5) {

            Intent i=new Intent(DetailsActivity.this,MainActivity.class);
            i.putExtra("val", currentPosition);
            // MainActivity receives the current index as "val", and finishAffinity closes this
            // activity and those below it in the task.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            finishAffinity();

        } else {
            Intent i=new Intent(DetailsActivity.this,MainActivity.class);
            i.putExtra("val", currentPosition);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            // When an ad is ready, navigation is left to NavigateAfterAdListener with intent i;
            // otherwise MainActivity starts at once.
            if (interstitialAd != null && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
                interstitialAd.show();
                InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig()
                        .withAdListener(new NavigateAfterAdListener(interstitialAd,DetailsActivity.this,i))
                        .build();
                interstitialAd.loadAd(loadAdConfig);
            }
            else {
                   startActivity(i);
            }
            // Clearing here resets the counter, so the next ad comes after five more presses.
            preferences.clear();
            preferences.apply();
        }

    }

    @Override
    public void onDestroy() {
        // Both ads are released before super.onDestroy; the null checks cover an onCreate that
        // stopped before they were built.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }


    public void showInterstitialAd() {
        // Does nothing when no ad is ready; both callers still go on to destroy and replace the ad
        // object.
        if (interstitialAd != null && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
            interstitialAd.show();
            // After showing, a new load is started on the same object with a ReloadAdListener
            // attached.
            InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig()
                    .withAdListener(new ReloadAdListener())
                    .build();
            interstitialAd.loadAd(loadAdConfig);
        }
    }

    /**
     * thumbnailImage is a drawable resource id; zero throws IllegalArgumentException, after u.p
     * has been made sure to exist.
     */
    public void setWallpaperInto(final int thumbnailImage) {
        target = new SaveImageTarget(this);

        // create the shared image loader on first use
        if (u.p == null) {
            // Double-checked: the null test is repeated inside the lock on u.class, so only one
            // thread builds u.p when two race here.
            synchronized (u.class) {
                if (u.p == null) {
                    if (PicassoProvider.b == null) {
                        // PicassoProvider.b must already be set; without it there is no
                        // application context to build from.
                        throw new IllegalStateException("context == null");
                    }
                    Context applicationContext = PicassoProvider.b.getApplicationContext();
                    t downloader = new t(applicationContext);
                    n cache = new n(applicationContext);
                    w executorService = new w();
                    u.f transformer = u.f.a;
                    b0 stats = new b0(cache);
                    // The dispatcher gets the same cache and stats objects that u.p receives, so
                    // both use one cache.
                    i dispatcher = new i(applicationContext, executorService, u.o, downloader, cache, stats);
                    u.p = new u(applicationContext, dispatcher, cache, null, transformer, null, stats, null, false, false);
                }
            }
        }
        u loader = u.p;
        if (thumbnailImage == 0) {
            throw new IllegalArgumentException("Resource ID must not be zero.");
        }
        y creator = new y(loader, null, thumbnailImage);
        d0 imageTarget = target;
        // This start time goes into creator.a(started) when the request is built.
        long started = System.nanoTime();
        g0.c();
        if (imageTarget == null) {
            throw new IllegalArgumentException("Target must not be null.");
        }
        // creator.c_4 must be false for a load into a target.
        if (creator.c_4) {
            throw new IllegalStateException("Fit cannot be used with a Target.");
        }
        x.b_2 data = creator.b;
        if (data.a == null && data.b == 0) {
            // nothing to load: cancel any earlier request and only prepare the target
            creator.a.a(imageTarget);
            imageTarget.a(null);
        } else {
            x request = creator.a(started);
            // The same key is used for the memory lookup below and for the queued e0.
            String key = g0.f(request);
            if (q.a(0)) {
                // deliver straight from the memory cache when possible
                Bitmap bitmap = creator.a.d(key);
                if (bitmap != null) {
                    creator.a.a(imageTarget);
                    imageTarget.c(bitmap, u.d_2.MEMORY);
                    return;
                }
            }
            // The target is called with null before the queued load, as in the empty branch.
            imageTarget.a(null);
            e0 action = new e0(creator.a, imageTarget, request, 0, 0, null, key, creator.e, 0);
            // The action is handed to creator.a.c; its target is the SaveImageTarget held in the
            // target field.
            creator.a.c(action);
        }

    }

    public static void requestStoragePermission(DetailsActivity activity) {
        // Dexter checks WRITE_EXTERNAL_STORAGE and reports the outcome to a
        // StoragePermissionListener that holds this activity.
        Dexter.withContext(activity)
                .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new StoragePermissionListener(activity))
                .check();
    }

    public static void openAppSettings(DetailsActivity activity) {
        // Opens this app's details page in system settings, addressed by a "package" URI built
        // from the package name; 101 is the request code.
        Intent i = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        i.setData(uri);
        activity.startActivityForResult(i, 101);
    }

    public static void showPermissionDialog(DetailsActivity activity) {
        // builder.a holds the dialog's strings and its two button listeners; OpenSettingsListener
        // and CancelDialogListener each receive this activity.
        g.a_2 builder = new g.a_2(activity);
        builder.a.f = "Need Permissions";
        builder.a.h = "This app needs permission to use this feature. You can grant them in app settings.";
        builder.a.i = "GOTO SETTINGS";
        builder.a.j = new OpenSettingsListener(activity);
        builder.a.k = "Cancel";
        builder.a.l = new CancelDialogListener(activity);
        builder.a().show();
    }

}
