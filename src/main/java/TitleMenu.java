/*
 * Shows a three-item menu over the game background, with the level and sound setting in the two
 * panels, and blocks until a confirming or leaving key. Each key is read after it goes down and
 * acted on after release, so the caller sees one action per press.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public final class TitleMenu {

    public static Image menuImage;
    public static int cursor;

    public TitleMenu() {
        menuImage = GameApp.loadImage("/menu.png");
        cursor = 0;
    }

    public static void dispose() {
        menuImage = null;
    }

    /**
     * Returns 0 for Continue, 1 for New game, 2 after flipping the sound setting and 6 for the
     * right soft key. A held key acts once.
     */
    public static int chooseAction() {
        GameApp app = GameApp.instance;
        Graphics g = app.graphics;
        do {
            g.drawImage(GameApp.backImage, 0, 0, Graphics.TOP | Graphics.LEFT);
            for (int i = 0; i < 3; i++) {
                g.setColor(i == cursor ? 0xFFCC00 : 0x606060);
                g.fillRect(60, 100 + i * 40, 120, 30);
                // Item i's label is the 100-by-20 band at y = 20·i of the menu image, drawn inside
                // its box.
                g.drawRegion(menuImage, 0, i * 20, 100, 20, Sprite.TRANS_NONE, 70, 105 + i * 40,
                        Graphics.TOP | Graphics.LEFT);
            }
            // The level is stored from 0 but shown from 1.
            app.drawPanel(GameScreen.digits(BD.cfg[2] + 1), false, 0);
            app.drawPanel(GameScreen.digits(BD.cfg[3]), true, 0);

            app.waitForKeyState(true);
            int keys = app.getKeyStates();
            if ((keys & GameApp.UP_PRESSED) != 0 && cursor > 0)
                cursor--;
            if ((keys & GameApp.DOWN_PRESSED) != 0 && cursor < 2)
                cursor++;
            if ((keys & 0x4100) != 0 && cursor == 2)
                BD.cfg[3] = BD.cfg[3] == 0 ? 1 : 0;
            app.waitForKeyState(false);
            if ((keys & 0x2000) != 0)
                return 6;
            if ((keys & 0x4100) != 0)
                return cursor;
        } while (true);
    }
}
