/*
 * Wraps another InputStream and transforms each single byte through a fixed XOR and mask from its
 * constants table. Only read() is overridden, so array reads go through InputStream's default loop
 * over it.
 */
package app.ui3;

import java.io.InputStream;

public final class XorInputStream extends InputStream {
  private static int[] constants;

  private final InputStream source;

  static {
    Static.regClass(48);
    cinitclone();
  }

  public XorInputStream(InputStream source) {
    this.source = source;
  }

  private static void initConstants() {
    constants = new int[2];
    constants[0] = -" ".length();
    constants[1] = 39 + 194 - 191 + 213;
  }

  public static void cinitclone() {
    initConstants();
  }

  // Each byte of the source comes back with all bits inverted; end of stream and errors give -1.
  public final int read() {
    try {
      int value;
      // The sentinel is tested before the XOR, so the end marker passes through unaltered.
      if (isEqual((value = this.source.read()), constants[0])) {
        return constants[0];
      } else {
        return (value ^ constants[0]) & constants[1];
      }
    } catch (Exception e) {
      return constants[0];
    }
  }

  private static boolean isEqual(int lhs, int rhs) {
    return lhs == rhs;
  }

  public static void clears() {
  }
}
