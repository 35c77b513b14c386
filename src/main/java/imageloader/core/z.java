/*
 * Abstract base whose subclasses implement c and f; f returns an a_2 holding either a Bitmap or an
 * okio Source, plus a loadedFrom value and an EXIF rotation. e, g and h give defaults of 0 and
 * false for subclasses to override. The static helpers build BitmapFactory.Options from flags of x
 * and pick inSampleSize. When d sets bounds-only decoding, b reads the measured size from those
 * options, and a turns bounds-only off for the real decode.
 */
package imageloader.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.NetworkInfo;

public abstract class z {
  /**
   * Result holder: a is the loadedFrom value, b the bitmap, c_4 the source and d the EXIF
   * rotation. b and c_4 are never both set or both null.
   */
  public static final class a_2 {
    public final u.d_2 a;
    public final Bitmap b;
    public final okio.Source c_4;
    public final int d;

    public a_2(okio.Source source, u.d_2 loadedFrom) {
      // Source-only form: the bitmap is null and the rotation 0.
      this(null, g0.d(source, "source == null"), loadedFrom, 0);
    }

    public a_2(Bitmap bitmap, okio.Source source, u.d_2 loadedFrom, int exifRotation) {
      // exactly one of bitmap and source must be given
      if ((bitmap != null) == (source != null)) {
        throw new AssertionError();
      }
      this.b = bitmap;
      this.c_4 = source;
      this.a = g0.d(loadedFrom, "loadedFrom == null");
      this.d = exifRotation;
    }
  }

  public abstract boolean c(x data);

  public abstract a_2 f(x request, int networkPolicy);

  public int e() {
    return 0;
  }

  public boolean g(boolean airplaneMode, NetworkInfo info) {
    return false;
  }

  public boolean h() {
    return false;
  }

  // Decode options, or null when no bounds pass, bitmap config or purgeable flag is needed.
  public static BitmapFactory.Options d(x data) {
    final boolean justBounds = data.a();
    final boolean hasConfig = data.s != null;
    BitmapFactory.Options options = null;
    // inInputShareable and inPurgeable both follow data.r.
    if (justBounds || hasConfig || data.r) {
      options = new BitmapFactory.Options();
      options.inJustDecodeBounds = justBounds;
      options.inInputShareable = data.r;
      options.inPurgeable = data.r;
      if (hasConfig) {
        options.inPreferredConfig = data.s;
      }
    }
    return options;
  }

  public static void b(int reqWidth, int reqHeight, BitmapFactory.Options options, x data) {
    a(reqWidth, reqHeight, options.outWidth, options.outHeight, options, data);
  }

  // Sets the sample size that scales width x height down towards the requested size.
  public static void a(int reqWidth, int reqHeight, int width, int height,
      BitmapFactory.Options options, x data) {
    // Example: a 4000x3000 image for 1000x1000 gives heightRatio 3 and widthRatio 4; sampleSize is
    // 4 when data.l is true, else 3. With reqHeight 0 only the width counts: floor(4000/1000) = 4.
    int sampleSize = 1;
    // An image no larger than the request in either side keeps sampleSize 1.
    if (height > reqHeight || width > reqWidth) {
      final int heightRatio;
      final int widthRatio;
      if (reqHeight == 0) {
        sampleSize = (int) Math.floor((float) width / (float) reqWidth);
      } else if (reqWidth == 0) {
        sampleSize = (int) Math.floor((float) height / (float) reqHeight);
      } else {
        heightRatio = (int) Math.floor((float) height / (float) reqHeight);
        widthRatio = (int) Math.floor((float) width / (float) reqWidth);
        // min can be 0 when only one side exceeds the request, for example 2000x500 for 1000x1000;
        // BitmapFactory treats values below 1 as 1.
        sampleSize = data.l ? Math.max(heightRatio, widthRatio) : Math.min(heightRatio, widthRatio);
      }
    }
    options.inSampleSize = sampleSize;
    // Bounds-only mode is turned off so that the next decode with these options produces pixels.
    options.inJustDecodeBounds = false;
  }
}
