package app.ui3;

/** A skill being cast: the frames it plays, one per tick of the cast. */
public class Skill {
    public SkillFrame[] frames;
}
