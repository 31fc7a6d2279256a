/*
 * Pairs a book taken from World.books with a page number and renders it as a reference by putting
 * page text in place of "#" in the book's title. formatRef picks plain or fractional page text
 * from the book's numbering mode. formatRange also appends an inclusive start-end range for the
 * page schemes that span several pages. Every comparison value comes from the constants table,
 * which class initialisation fills before any method can run.
 */
package app.game;

public final class Item {
    public BookInfo book;

    public int page;

    public byte kind;

    /**
     * Lookup table for numbering modes, page-scheme codes, range widths and divisors;
     * initConstants must have run before any of them is read.
     */
    private static int[] constants;

    static {
        Static.regClass(149);
        cinitclone();
    }

    private static void initConstants() {
        constants=new int[28];
        constants[0]=((51+51-(-29)+7)^((102+30-114+113)));
        constants[1]=((0x1E)^(0x78^0x02));
        constants[2]=((0x76^0x6C)^(0x66^0x76));
        constants[3]=(("".length()+1));
        constants[4]=((0x3B^0x2F)^("".length()+1));
        constants[5]=(((142+8-(-51)+9)^(117+37-8+50)));
        constants[6]=(0x45^0x52);
        constants[7]=(((0x0E^0x16)^((0xFC^0xC1)&(~(0x73^0x4E)))));
        constants[8]=(0x7A^0x63);
        constants[9]=(0x4C^0x56);
        constants[10]=(0x0F^0x09);
        constants[11]=((0xBB^0x96)^((0x9E^0xB4)));
        constants[12]=(0xBE^0xB6);
        constants[13]=(0xD5^0xC6);
        constants[14]=((" ".length()*2));
        constants[15]=((" ".length()*3));
        constants[16]=(0x27^0x23);
        constants[17]=(((165+47-109+87)^(166+43-192+170)));
        constants[18]=(0xC8^0xC3);
        constants[19]=(0xA5^0xA9);
        constants[20]=(((111+55-54+21)^(57+70-60+69)));
        constants[21]=(((192+100-210+125)^(83+9-(-73)+28)));
        constants[22]=(0x4C^0x43);
        constants[23]=(0x85^0x94);
        constants[24]=(((0x28^0x3C)^(0x8F^0x89)));
        constants[25]=(0x38^0x2C);
        constants[26]=(0x30^0x20);
        constants[27]=(0xBA^0x88);
    }

    public static void clears() {
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * book is an index into World.books, so an index outside that array throws
     * ArrayIndexOutOfBoundsException.
     */
    public Item(int book,int page) {
        super();
        this.page=page;
        this.book=World.books[book];
    }

    /**
     * Leaves book null, so book must be assigned before formatRef or formatRange is called, since
     * both read its fields.
     */
    public Item() {
        super();
    }

    // Values are stored in hundredths: 1200 -> "12", 1250 -> "12.5", 1234 -> "12.34".
    private static String formatPageNumber(int value) {
        // A whole multiple of constants[1] prints with no fractional part.
        if(value%constants[1]==0) {
            return String.valueOf(value/constants[1]);
        }
        // Multiples of constants[2] print a single fractional digit: the remainder by
        // constants[1], divided by constants[2].
        if(value%constants[2]==0) {
            return value/constants[1]+"."+(value%constants[1])/constants[2];
        }
        // Otherwise two fractional digits follow: that same digit, then the remainder by
        // constants[2].
        return value/constants[1]+"."+(value%constants[1])/constants[2]+value%constants[2];
    }

 public final String formatRef() {
        // Only the numbering mode equal to constants[0] treats page as a scaled value; every other
        // mode prints the raw integer.
        if(book.numbering==constants[0]) {
            String pageText=formatPageNumber(page);
            return Util.replaceAll(book.title,"#",pageText);
        }
        return Util.replaceAll(book.title,"#",String.valueOf(page));
    }

// Schemes that span several pages append the covered range, e.g. "title (41-50)".
public final String formatRange() {
    int start;
    String display;
    // Four tiers pick the range width. Scheme 0 and constants[3] to constants[9] use
    // constants[27]; the second list uses constants[2]; the third list uses constants[17]; and
    // constants[26] uses constants[15].
    if(book.pageScheme!=0
		 && book.pageScheme!=constants[3]
		 && book.pageScheme!=constants[4]
		 && book.pageScheme!=constants[5]
		 && book.pageScheme!=constants[6]
		 && book.pageScheme!=constants[7]
		 && book.pageScheme!=constants[8]
		 && book.pageScheme!=constants[9]) {
		if(book.pageScheme!=constants[10]
			 && book.pageScheme!=constants[11]
			 && book.pageScheme!=constants[12]
			 && book.pageScheme!=constants[0]
			 && book.pageScheme!=constants[13]) {
			if(book.pageScheme!=constants[14]
				 && book.pageScheme!=constants[15]
				 && book.pageScheme!=constants[16]
				 && book.pageScheme!=constants[17]
				 && book.pageScheme!=constants[2]
				 && book.pageScheme!=constants[18]
				 && book.pageScheme!=constants[19]
				 && book.pageScheme!=constants[20]
				 && book.pageScheme!=constants[21]
				 && book.pageScheme!=constants[22]
				 && book.pageScheme!=constants[23]
				 && book.pageScheme!=constants[24]
				 && book.pageScheme!=constants[25]) {
				if(book.pageScheme==constants[26]) {
				    // The range is inclusive and ends at page, so start is page minus width plus
				    // one. With constants[15] = 3 and constants[3] = 1, page 50 gives start 48 and
				    // "title (48-50)".
				    start=page-constants[15]+constants[3];
				    display=Util.replaceAll(book.title,"#",String.valueOf(page))+" ("+start+"-"+page+")";
				}
				else if(book.numbering==constants[0]) {
				    display=Util.replaceAll(book.title,"#",formatPageNumber(page));
				}
				else {
				    display=Util.replaceAll(book.title,"#",String.valueOf(page));
				}
			}
			else {
			    start=page-constants[17]+constants[3];
			    // Range branches always print the page as a plain integer, even when the book's
			    // numbering mode is the scaled one.
			    display=Util.replaceAll(book.title,"#",String.valueOf(page))+" ("+start+"-"+page+")";
			}
		}
		else {
		    start=page-constants[2]+constants[3];
		    display=Util.replaceAll(book.title,"#",String.valueOf(page))+" ("+start+"-"+page+")";
		}
	}
	else {
	    // Scheme 0 lands in this branch too, so a book whose scheme was never set still gets a
	    // range.
	    start=page-constants[27]+constants[3];
	    display=Util.replaceAll(book.title,"#",String.valueOf(page))+" ("+start+"-"+page+")";
	}
	return display;
}

}
