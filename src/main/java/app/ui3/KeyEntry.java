package app.ui3;

/** A key the player holds, known by its id; characters whose alpha equals it match the key. */
public class KeyEntry {
    public int keyId;
}
