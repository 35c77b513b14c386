/*
 * One load in flight for a target: a delivers a bitmap and b an error with the stored error
 * drawable, each only while g is false; u.a sets g to cancel, so a late result is dropped.
 */
package imageloader.core;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class e0 {
  final u a;
  final d0 b;
  final x c;
  final int d;
  final Drawable e;
  final String f;
  volatile boolean g;

  public e0(u loader, d0 target, x data, int memoryPolicy, int networkPolicy,
      Drawable errorDrawable, String key, Object tag, int errorResId) {
    a = loader;
    b = target;
    c = data;
    d = networkPolicy;
    e = errorDrawable;
    f = key;
  }

  void a(Bitmap bitmap, u.d_2 from) {
    if (!g) {
      b.c(bitmap, from);
    }
  }

  void b(Exception error) {
    if (!g) {
      b.b(error, e);
    }
  }
}
