package app.ui3;

/** A hit of a skill playing over its target, a monster or a character, frame by frame. */
public class HitEffect {
    public EffectTemplate targetMob;
    public Actor targetActor;
    public FrameGroup frameGroup;
    public int frame;
    /** Set once the target has reacted to the hit. */
    public boolean started;

    public final int currentImage() {
        return frameGroup.frames[frame].imageId;
    }
}
