/*
 * A Vector whose six overridden methods, covering adding, inserting, removing and indexed reads,
 * each lock the instance. Other inherited methods keep Vector's own behavior.
 */
package game2;

import java.util.Vector;

public final class SyncVector extends Vector {
  static {
    Static.regClass(148);
    cinitclone();
  }

  public final synchronized void addElement(Object element) {
    super.addElement(element);
  }

  public final synchronized void removeElementAt(int index) {
    super.removeElementAt(index);
  }

  public final synchronized boolean removeElement(Object element) {
    // Removes only the first matching element and returns false when none is found.
    return super.removeElement(element);
  }

  public final synchronized void insertElementAt(Object element, int index) {
    super.insertElementAt(element, index);
  }

  public final synchronized void removeAllElements() {
    super.removeAllElements();
  }

  public final synchronized Object elementAt(int index) {
    return super.elementAt(index);
  }

  public static void cinitclone() {
  }

  public static void clears() {
  }
}
