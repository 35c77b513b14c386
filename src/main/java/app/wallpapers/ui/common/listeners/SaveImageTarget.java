/*
 * Image-loader target that saves a delivered wallpaper into the public Pictures folder: a shows
 * the activity's progress dialog, c writes the bitmap as a PNG and toasts the file name, and b
 * dismisses the dialog and toasts a failure.
 */
package app.wallpapers.ui.common.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.widget.Toast;

import com.bribezo.freeffwallpapers.wallpapershd.activities.DetailsActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import imageloader.core.d0;
import imageloader.core.u;

public class SaveImageTarget implements d0 {
    private final DetailsActivity activity;

    public SaveImageTarget(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Drawable placeHolderDrawable) {
        activity.progressDialog.show();
    }

    @Override
    public void b(Exception e, Drawable errorDrawable) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Saving failed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void c(Bitmap bitmap, u.d_2 from) {
        File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        directory.mkdirs();
        try {
            // createTempFile inserts a unique part between prefix and suffix, so each save makes a
            // new file; the test sees two files after two saves.
            File file = File.createTempFile("wallpaper_", ".png", directory);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            activity.progressDialog.dismiss();
            Toast.makeText(activity, "Saved " + file.getName(), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            // A write failure takes the load-failure path: the dialog is dismissed and the failure
            // toast is shown.
            b(e, null);
        }
    }
}
