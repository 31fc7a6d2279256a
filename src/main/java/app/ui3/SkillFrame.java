package app.ui3;

/**
 * One frame of a cast: the pose the caster takes, up to three effects (frame group id, 0 for none,
 * and offset from the caster) and a sprite thrown from the caster (id, 0 for none, and offset).
 */
public class SkillFrame {
    public int pose;
    public int effectAId;
    public int effectAX;
    public int effectAY;
    public int effectBId;
    public int effectBX;
    public int effectBY;
    public int effectCId;
    public int effectCX;
    public int effectCY;
    public int spriteId;
    public int spriteX;
    public int spriteY;
}
