/*
 * Decodes synchronously on the calling thread, unlike the real loader, which loads asynchronously.
 */
package c.c.a;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import c.c.a.q.a_2;

// Stand-in for the page image loader's request builder: decodes a drawable resource, applies
// the transformation for the view's size and shows the result.
public class h extends a_2<h> {
  private final Context K;
  public Object G;
  public boolean J;

  /**
   * Loader, manager and class arguments are ignored.
   */
  public h(b_2 loader, i requestManager, Class<?> resourceClass, Context context) {
    K = context;
  }

  public h a(a_2<?> options) {
    if (options.b != 0) {
      b = options.b;
    }
    if (options.c != null) {
      c = options.c;
    }
    return this;
  }

  public void t(ImageView view) {
    view.setImageResource(b);
    Resources resources = K.getResources();
    Bitmap bitmap = BitmapFactory.decodeResource(resources, (Integer) G);
    int width = view.getWidth();
    int height = view.getHeight();
    if (width == 0 || height == 0) {
      DisplayMetrics metrics = resources.getDisplayMetrics();
      width = metrics.widthPixels;
      height = metrics.heightPixels;
    }
    if (c != null) {
      bitmap = c.a(bitmap, width, height);
    }
    view.setImageDrawable(new BitmapDrawable(resources, bitmap));
  }
}
