package c.c.a.m.v;

// Stand-in for the page image loader's disk cache strategies; this loader keeps no disk cache.
public final class k {
  public static final k c_4 = new k();
}
