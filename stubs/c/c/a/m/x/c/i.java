package c.c.a.m.x.c;

import android.graphics.Bitmap;

import c.c.a.m.t;

// Stand-in for the page image loader's centre-inside: scales down to fit, never up.
public class i implements t {
  @Override
  public Bitmap a(Bitmap source, int width, int height) {
    float scale = Math.min((float) width / source.getWidth(), (float) height / source.getHeight());
    if (scale >= 1f) {
      return source;
    }
    return Bitmap.createScaledBitmap(source, Math.round(source.getWidth() * scale),
        Math.round(source.getHeight() * scale), true);
  }
}
