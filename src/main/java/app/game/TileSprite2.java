/*
 * Draws one image from GameState.images at a fixed pixel position derived from a grid cell. The
 * constructor converts column and row to pixels once. draw looks the image up by the string form
 * of index on every call and skips drawing while Clock.imagesHidden is set or no image is stored.
 */
package app.game;

import javax.microedition.lcdui.Image;

public final class TileSprite2 {
    public int index;

    private int pixelX;

    private int pixelY;

    private static int[] constants;

    static {
        Static.regClass(107);
        cinitclone();
    }

 private static void initConstants() {
        constants=new int[4];
        constants[0]=(0x49^0x51);
        constants[1]=(((92+5-(-5)+81)^(127+80-145+125)));
        constants[2]=(("".length()+1)+("".length()+1)+("".length()+1));
        constants[3]=(0x6A^0x20)^(0x59^0x32);
    }

    public static void clears() {
    }

    public static void cinitclone() {
        initConstants();
    }


public TileSprite2(int col,int row) {
    pixelX=col*constants[0]+constants[1];
    // Rows are offset by one extra cell height plus constants[2] (3) pixels, while columns use
    // only constants[1].
    pixelY=row*constants[0]+constants[0]+constants[2];
}

   private Object lookupImage() {
        Object image;
        if((image=GameState.images.get(String.valueOf(index)))!=null) {
            return image;
        }
        return null;
    }

 public final void draw(ScaledGraphics g) {
        if(!Clock.imagesHidden&&lookupImage()!=null) {
            g.drawImage((Image)lookupImage(),pixelX,pixelY,constants[3]);
        }
    }
}
