/*
 * Wraps a stream and returns each byte with all eight bits flipped.
 */
package game4;

import java.io.InputStream;

public final class InvertingInputStream extends InputStream {
  private final InputStream source;

  private static int[] constants;

  static {
    Static.regClass(48);
    cinitclone();
  }

  public InvertingInputStream(InputStream in) {
    this.source = in;
  }

  public int read() {
    try {
      int i;
      // End of stream and any exception both yield -1; any other byte, such as 15, comes back
      // flipped, as 240.
      if ((i = this.source.read()) == constants[0]) {
        return constants[0];
      }
      return (i ^ constants[0]) & constants[1];
    } catch (Exception e) {
    }
    return constants[0];
  }

  public static void cinitclone() {
    initClass();
  }

  private static void initClass() {
    constants = new int[2];
    constants[ 0 ] = -1;
    constants[ 1 ] = 255;
  }

  public static void clears() {
  }
}
