package c.c.a.m;

import android.graphics.Bitmap;

// Stand-in for the page image loader's bitmap transformation.
public interface t {
  Bitmap a(Bitmap source, int width, int height);
}
