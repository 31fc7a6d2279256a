/*
 * Holds the data for one glyph: the constructor maps type 0 to 6 onto a fixed code and stores the
 * size, label, kind and enabled flag as given.
 */
package game2;

public final class Glyph {

    public int index, code, kind, height, width;
    public String label;
    public boolean enabled;

    static {
        Static.regClass(146);
        cinitclone();
    }

    public Glyph(final int type, final int width, final int height, final String label, final int kind, final boolean enabled) {
        // Any type outside 0 to 6 matches no case and leaves code at 0; index is never set here
        // and also stays 0.
        switch (type) {
            case 0: {
                this.code = 647;
                break;
            }
            case 1: {
                this.code = 1182;
                break;
            }
            case 2: {
                this.code = 1181;
                break;
            }
            case 3: {
                this.code = 643;
                break;
            }
            case 4: {
                this.code = 645;
                break;
            }
            case 5: {
                this.code = 676;
                break;
            }
            case 6: {
                this.code = 1103;
                break;
            }
        }
        this.width = width;
        this.height = height;
        this.label = label;
        this.kind = kind;
        this.enabled = enabled;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

}
