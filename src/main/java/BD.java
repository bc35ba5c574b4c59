/*
 * Starts the game on the first startApp and, on destroy, raises GameApp.exiting before telling the
 * host the MIDlet is done.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public final class BD
        extends MIDlet {

    public static BD midlet;
    /**
     * Settings shared by the screens: index 2 holds the level, kept within 0 to 2, and index 3 the
     * sound flag, 0 or 1.
     */
    public static int[] cfg = new int[4];

    /**
     * The host calls this again after a pause; only the first call starts the game.
     */
    protected void startApp() {
        if (midlet == null) {
            midlet = this;
            Display.getDisplay(this).setCurrent(new GameApp());
            new Thread(GameApp.instance).start();
        }
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
        GameApp.exiting = true;
        notifyDestroyed();
    }
}
