package app.ui3;

/**
 * The owner an effect is handed by setOwner: a point the effect aims at and returns to. An attack
 * on it sets triggered; the projectile sent back sets done when it arrives.
 */
public final class Spawner {
    public int x;
    public int y;
    public boolean triggered;
    public boolean done;
}
