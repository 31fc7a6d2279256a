package app.ui3;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;

/**
 * The game's sound effects: a short tone whose pitch follows the sound's id.
 */
public final class SoundPlayer {

    public static void play(int id) {
        try {
            Manager.playTone(60 + id % 24, 80, 60);
        } catch (MediaException e) {
            // no sound on this device
        }
    }
}
