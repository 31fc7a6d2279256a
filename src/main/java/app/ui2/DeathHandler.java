package app.ui2;

public final class DeathHandler extends BaseTask {
    @Override
    public void update() {
        // It walks on every tick except when the task is active and doubleJumpUsed is set, which
        // re-enables it instead.
        if (!isActive() || !Animations.doubleJumpUsed) {
            walkTo(Config2.targetX, Config2.targetY, -1, -1);
        } else {
            setEnabled(true);
        }
    }

    @Override
    public String toString() {
        return "Bị Cừu Sát !";
    }

    @Override
    public void refresh() {
        super.refresh();
        // The current state and mode are captured at every refresh.
        gameState = GameState2.currentState;
        gameMode = GameState2.currentMode;
    }
}
