package imageloader.core;

public final class q {
  // Bit 1 of a memory policy skips the memory cache lookup.
  public static boolean a(int memoryPolicy) {
    return (memoryPolicy & 1) == 0;
  }
}
