/*
 * Holds one word entry: the index TemplateFactory keys it by, a tone, a group used to filter
 * searches, word and gloss text, and several numeric attributes. The constructor copies each
 * argument into its field unchanged. Two predicates classify the tone against inclusive ranges
 * from the constants table.
 */
package app.game;

public final class Item2 {
    public short definition;

    public byte tone;

    public byte group;

    public String word;

    public String gloss;

    public byte level;

    public short advance;

    public short index;

    public boolean accented;

    private static int[] constants;

    static {
        Static.regClass(66);
        cinitclone();
    }

    private static void initConstants() {
        constants=new int[5];
        constants[0]=(((85+138-196+131)^(92+122-208+139)));
        constants[1]=("".length()+1);
        constants[2]=((0x6D^0x26)&(~(0x50^0x1B)));
        constants[3]=(0xB7^0xA0);
        constants[4]=(0x31^0x28);
    }

    public static void clears() {
    }

    public static void cinitclone() {
        initConstants();
    }

 public Item2(short index,byte tone,byte group,String word,String gloss,byte level,short advance,short definition,boolean accented) {
        this.index=index;
        this.tone=tone;
        this.group=group;
        this.word=word;
        this.gloss=gloss;
        this.level=level;
        this.advance=advance;
        this.definition=definition;
        this.accented=accented;
    }

  public final boolean hasToneMark() {
        // Inclusive range from 0 to constants[0]; a negative byte tone always yields false.
        if(tone>=0&&tone<=constants[0]) {
            return true;
        }
        return false;
    }

 public final boolean hasHighTone() {
        // Inclusive range from constants[3] to constants[4], tested independently of hasToneMark's
        // range.
        if(tone>=constants[3]&&tone<=constants[4]) {
            return true;
        }
        return false;
    }
}
