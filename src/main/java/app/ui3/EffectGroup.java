package app.ui3;

/**
 * One group of a SkillEffect: the positions of its first list (drawn under, kind 0) and of its
 * second list (drawn over).
 */
public final class EffectGroup {
    public ObjectList first;
    public ObjectList second;

    public EffectGroup(ObjectList first, ObjectList second) {
        this.first = first;
        this.second = second;
    }
}
