package imageloader.core;

public class b0 {
  // memory cache hits and misses
  int a, b;

  public b0(n cache) {
  }
}
