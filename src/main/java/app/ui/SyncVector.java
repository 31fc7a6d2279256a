/*
 * Vector subclass that declares six methods synchronized on the instance: adding, inserting, the
 * two removals, clearing and indexed reads. Each of those calls therefore holds the vector's lock,
 * while every other inherited method runs as Vector defines it.
 */
package app.ui;

import java.util.Vector;

public final class SyncVector extends Vector {

    static {
        Static.regClass(148);
        cinitclone();
    }
 
    public final synchronized void removeAllElements() {
        super.removeAllElements();
    }
    
    public final synchronized boolean removeElement(Object obj) {
        return super.removeElement(obj);
    }
    
    public final synchronized void addElement(Object obj) {
        super.addElement(obj);
    }
    
    public final synchronized Object elementAt(int index) {
        return super.elementAt(index);
    }
    
    public final synchronized void removeElementAt(int index) {
        super.removeElementAt(index);
    }
    
    public final synchronized void insertElementAt(Object obj, int index) {
        super.insertElementAt(obj, index);
    }

   public static void clears() {
   }

   public static void cinitclone() {
   }
}
