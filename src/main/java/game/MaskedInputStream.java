/*
 * Reads one byte at a time from the wrapped stream and passes -1 through as end of stream.
 */
package game;

import java.io.InputStream;

// Inverts every byte read from the wrapped stream
public final class MaskedInputStream extends InputStream
{
  private static int[] constants;
  private final InputStream source;

  public int read()
  {
    try
    {
      int b;

      if ((b = source.read()) == constants[0])
        return constants[0];

      // Flipping all bits and masking to 255 gives 255 minus the byte, so 15 becomes 240.
      return (b ^ constants[0]) & constants[1];
    }
    catch(Exception ex){ }

    // Any exception while reading is reported as -1, the same as end of stream.
    return constants[0];
  }

  public MaskedInputStream(InputStream source)
  {
    this.source = source;
  }

  public static void cinitclone()
  {
    constants = new int[2];

    constants[0] = -1;
    constants[1] = 255;
  }

  public static void clears()
  {
  }

  static
  {
    Static.regClass(48);
    cinitclone();
  }
}
