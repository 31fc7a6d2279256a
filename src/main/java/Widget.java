/*
 * Describes a screen button with a label or icon, a position, an event kind and an optional
 * listener. isVisible hit-tests the area around x and y and marks the widget selected while
 * pressed. activate fires only on a hit with positive coordinates while GameState is paused and
 * ready, then clears the pressed and selected state. fire sends positive kinds to the listener, or
 * to World when there is none, and paint draws the icon, or a background and the label.
 */
import javax.microedition.lcdui.Image;

public final class Widget {
    public String label;
    public Image icon;
    public int x;
    public int y;
    public int originX;
    public int originY;
    public boolean selected;
    public int kind;
    public Callback listener;
    public Object data;
    public String[] options;
    private static int [] consts;


    static {
        Static.regClass(130);
        cinitclone();
    }

    /**
     * The Object argument is not stored: data stays null, so the listener receives null from this
     * widget.
     */
    public Widget(String label, Callback listener, int kind, Object ignored, int x, int y) {

        this.x = consts[0];
        this.y = consts[0];
        // originX and originY capture GameScreen's offsets at construction time; isVisible later
        // passes each of them plus 6 to the hit test.
        originX = GameScreen.offsetX;
        originY = GameScreen.offsetY;
        selected = consts[0] != 0;
        this.label = label;
        this.kind = kind;
        this.listener = listener;
        data = null;
        this.x = x;
        this.y = y;
        originX = GameScreen.offsetX;
        originY = GameScreen.offsetY;
    }

    public Widget(String label, int kind, Object data) {
        x = consts[0];
        y = consts[0];
        originX = GameScreen.offsetX;
        originY = GameScreen.offsetY;
        selected = consts[0] != 0;
        this.label = label;
        this.kind = kind;
        this.data = data;
    }

    private static boolean isDifferent(Object obj1, Object obj2) {
        return obj1 != obj2;
    }

    private static boolean isZero(int num) {
        return num == 0;
    }

    private static void initConsts() {
        consts = new int[6];
        consts[0] = 0;
        // 1 plus the length of a one-space string gives 2, used in paint to halve the icon size
        // and as the label's draw argument.
        consts[1] = 1 + " ".length();
        consts[2] = 3;
        consts[3] = 36;
        consts[4] = 6;
        consts[5] = 1;
    }


    public Widget(String label, int kind) {
        x = consts[0];
        y = consts[0];
        originX = GameScreen.offsetX;
        originY = GameScreen.offsetY;
        selected = consts[0] != 0;
        this.label = label;
        this.kind = kind;
    }

    public Widget(String label, Callback listener, int kind, Object data) {
        x = consts[0];
        y = consts[0];
        originX = GameScreen.offsetX;
        originY = GameScreen.offsetY;
        selected = consts[0] != 0;
        this.label = label;
        this.kind = kind;
        this.listener = listener;
        this.data = data;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    public Widget(String label, int x, int y) {
        this.x = consts[0];
        this.y = consts[0];
        originX = GameScreen.offsetX;
        originY = GameScreen.offsetY;
        selected = consts[0] != 0;
        this.label = label;
        // Kind 0 means fire does nothing for widgets built with this constructor.
        kind = consts[0];
        this.x = x;
        this.y = y;
    }

    private static boolean isPositive(int num) {
        return num > 0;
    }

    private static boolean isNonZero(int num) {
        return num != 0;
    }

    public final void activate() {
        if (isPositive(x) && isPositive(y)) {
            if (isNonZero(isVisible() ? 1 : 0)) {
                fire();
                // Both the global pressed flag and this widget's selection are cleared after the
                // event is handed on.
                GameState.pressed  = consts[0] != 0;
                selected = consts[0] != 0;
            }
        }
    }

    /**
     * Has side effects: selected is cleared on each call and set again only while the point is hit
     * and GameState.pressed holds. The tested area starts 3 before x and y, and the method returns
     * true only for a hit while GameState is both paused and ready.
     */
    public final boolean isVisible() {
        selected = consts[0] != 0;
        if (isNonZero(GameState.hitTest(x - consts[2], y - consts[2], originX + consts[4], originY + consts[4]) ? 1 : 0)) {
            if (isNonZero(GameState.pressed ? 1 : 0)) {
                selected = consts[5] != 0;
            }

            if (isNonZero(GameState.paused ? 1 : 0) && isNonZero(GameState.ready ? 1 : 0)) {
                return consts[5] != 0;
            }
        }

        return consts[0] != 0;
    }

    public final void fire() {
        if (isPositive(kind)) {
            if (isNotNull(listener)) {
                listener.handleEvent(kind, data);
            } else {
                // Without a listener the event goes to the World singleton through post, with the
                // same kind and data.
                World.getInstance().post(kind, data);
            }
        }
    }


    public final void paint(ScaledGraphics g) {
        if (isNotNull(icon)) {
            // The icon is offset by half its width and height from x and y and drawn with anchor
            // value 3; when an icon exists no label is drawn.
            g.drawImage(icon, x + ScaledGraphics.imageWidth(icon) / consts[1], y + ScaledGraphics.imageHeight(icon) / consts[1], consts[2]);
            return;
        }
        // identity check against the empty literal
        if (isDifferent(label, "")) {
            if (isZero(selected ? 1 : 0)) {
                g.drawImage(World.normalIcon, x, y, consts[0]);
            } else {
                g.drawImage(World.selectedIcon, x, y, consts[0]);
            }
        }

        // The label is drawn 36 right of x and 6 below y, whether or not a background was drawn.
        Fonts.small.draw(g, label, x + consts[3], y + consts[4], consts[1]);

    }

    public static void cinitclone() {
        initConsts();
    }

    public static void clears() {
    }
}
