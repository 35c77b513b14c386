/*
 * Empty class whose only constructor takes a cache and keeps nothing.
 */
package imageloader.core;

public class b0 {
  public b0(n cache) {
  }
}
