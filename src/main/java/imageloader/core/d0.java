/*
 * Load callbacks: a gets the placeholder, b a failure, c the delivered bitmap and its source.
 */
package imageloader.core;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public interface d0 {
  void a(Drawable placeHolderDrawable);

  void b(Exception e, Drawable errorDrawable);

  void c(Bitmap bitmap, u.d_2 from);
}
