/*
 * Request handler that accepts any request with a non-zero resource id; f decodes that id and
 * reports DISK as the source.
 */
package imageloader.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

// Decodes drawable resources.
class f0 extends z {
  private final Context a;

  f0(Context context) {
    a = context;
  }

  @Override
  public boolean c(x data) {
    return data.d != 0;
  }

  @Override
  public a_2 f(x data, int networkPolicy) {
    Resources resources = a.getResources();
    BitmapFactory.Options options = d(data);
    // With bounds-only options, a first decode just fills in the image size, and b is then given
    // that size together with the target size f by g.
    if (options != null && options.inJustDecodeBounds) {
      BitmapFactory.decodeResource(resources, data.d, options);
      b(data.f, data.g, options, data);
    }
    Bitmap bitmap = BitmapFactory.decodeResource(resources, data.d, options);
    if (bitmap == null) {
      throw new IllegalStateException("Failed to decode resource " + data.d);
    }
    return new a_2(bitmap, null, u.d_2.DISK, 0);
  }
}
