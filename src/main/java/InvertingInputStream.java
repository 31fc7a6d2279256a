/*
 * Wraps another InputStream and returns each byte it reads with all its bits flipped, so read()
 * gives 255 minus the source byte. End of stream and any exception from the source both come back
 * as -1, so a caller cannot tell an error from a normal end.
 */
import java.io.InputStream;

//InputStream wrapper that inverts each byte read (bitwise complement); returns -1 at end of stream or on any error
public final class InvertingInputStream extends InputStream
{

    public InvertingInputStream(InputStream input)
    {
        src = input;
    }

    public final int read()
    {
        try
        {
            int b = src.read();
            // An end-of-stream -1 from the source is passed through unchanged rather than
            // inverted.
            if(isEqual(b, constants[0]))
                return constants[0];
            // XOR with -1 flips every bit and the mask keeps the low byte, so the result stays in
            // 0 to 255; for example source 0x0F yields 0xF0.
            return (b ^ constants[0]) & constants[1];
        } catch(Exception e) { return constants[0]; }
    }

    private final InputStream src;
    private static boolean isEqual(int x, int y) { return x == y; }

    static{ Static.regClass(48); cinitclone(); }
    private static int[] constants;

    private static void initConstants()
    {
        constants = new int[2];
        // Evaluates to -1, which serves both as the end-of-stream value and as the XOR mask.
        constants[0] = 0 - (" ".length()) + 0;
        constants[1] = 255;
    }

    public static void cinitclone()
    {
        initConstants();
    }

    public static void clears()
    {
    }
}
