package c.c.a.m.x.c;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import c.c.a.m.t;

// Stand-in for the page image loader's rounded corners; transparent outside them.
public class y implements t {
  private final int a;

  /**
   * Accepts any radius; the real class rejects radii below one.
   */
  public y(int radius) {
    a = radius;
  }

  @Override
  public Bitmap a(Bitmap source, int width, int height) {
    Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
    new Canvas(result).drawRoundRect(0, 0, source.getWidth(), source.getHeight(), a, a, paint);
    return result;
  }
}
