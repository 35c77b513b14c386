package c.c.a.m;

import android.graphics.Bitmap;

// Stand-in for the page image loader's transformation chain: applies each in order.
public class n<T extends t> implements t {
  private final T[] a;

  public n(T[] transformations) {
    a = transformations;
  }

  @Override
  public Bitmap a(Bitmap source, int width, int height) {
    for (T transformation : a) {
      source = transformation.a(source, width, height);
    }
    return source;
  }
}
