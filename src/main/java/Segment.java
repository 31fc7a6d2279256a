/**
 * Plain record of a labelled span, with start and end positions, an index and an owning Message3.
 * The label starts out empty.
 */
public final class Segment
{
    public int end;
    public int index;
    public Message3 owner;
    public String  label;
    public int      start;
    
    public Segment() {
        this.label = "";
    }
    
    public static void clears() {
    }
    
    public static void cinitclone() {
    }
    
    static {
        Static.regClass(98);
        cinitclone();
    }
}
