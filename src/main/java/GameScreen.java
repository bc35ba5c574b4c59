/*
 * Plays one round on six slots in two rows of three, timed by the tick counter GameApp.phase. Each
 * pass reads newly pressed keys, moves the cursor, settles hits, misses and timeouts, moves the
 * target along, then redraws. Its state sits in static fields that the tests read and set.
 */
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class GameScreen {

    public static Image targetImage;
    public static int score;
    public static int lives;
    public static int cursor;
    public static int targetSlot;
    /**
     * The tick of GameApp.phase at which the next target rises or, while targetSlot is not -1,
     * the raised one sinks.
     */
    public static int nextPhase;

    public GameScreen() {
        targetImage = GameApp.loadImage("/target.png");
    }

    public static void dispose() {
        targetImage = null;
    }

    /**
     * Plays one game at level BD.cfg[2]; returns true when the player asks for another.
     */
    public static boolean play(int action, int sound, int startLives) {
        GameApp app = GameApp.instance;
        Graphics g = app.graphics;
        score = 0;
        lives = startLives;
        cursor = 0;
        targetSlot = -1;
        nextPhase = GameApp.phase + LayoutTables.spacings[BD.cfg[2]];
        int lastKeys = 0;
        while (lives > 0 && !GameApp.exiting) {
            int keys = app.getKeyStates();
            // Only keys that went down since the last pass count, so a held key acts once.
            int pressed = keys & ~lastKeys;
            lastKeys = keys;
            if ((pressed & 0x2000) != 0)
                break;
            // Slots are numbered row by row, three per row: from slot 4, left gives 3 and up gives
            // 1.
            if ((pressed & GameApp.LEFT_PRESSED) != 0 && cursor % 3 > 0)
                cursor--;
            if ((pressed & GameApp.RIGHT_PRESSED) != 0 && cursor % 3 < 2)
                cursor++;
            if ((pressed & GameApp.UP_PRESSED) != 0 && cursor > 2)
                cursor -= 3;
            if ((pressed & GameApp.DOWN_PRESSED) != 0 && cursor < 3)
                cursor += 3;

            boolean fired = (pressed & GameApp.FIRE_PRESSED) != 0;
            // Firing with no raised target always misses, because the cursor is never -1.
            boolean hit = fired && cursor == targetSlot;
            boolean due = GameApp.phase >= nextPhase;
            boolean sunk = due && targetSlot >= 0;
            if (hit) {
                score++;
                // Every tenth point raises the level, up to 2; going from 9 to 10 points at level
                // 0 moves to level 1.
                if (score % 10 == 0 && BD.cfg[2] < 2)
                    BD.cfg[2]++;
            } else if (fired || sunk) {
                lives--;
                if (sound == 1)
                    AlertType.ERROR.playSound(Display.getDisplay(BD.midlet));
            }
            if (hit || sunk) {
                targetSlot = -1;
                nextPhase = GameApp.phase + LayoutTables.spacings[BD.cfg[2]];
            } else if (due) {
                targetSlot = app.nextRandom(6);
                nextPhase = GameApp.phase + LayoutTables.sizes[BD.cfg[2]];
            }

            g.drawImage(GameApp.backImage, 0, 0, Graphics.TOP | Graphics.LEFT);
            // Even entries of positions are hole corners for the cursor box, odd ones where a
            // raised target is drawn.
            int[] hole = LayoutTables.positions[2 * cursor];
            g.setColor(0xFFFFFF);
            g.drawRect(hole[0], hole[1] - 10, 50, 50);
            if (targetSlot >= 0) {
                int[] raised = LayoutTables.positions[2 * targetSlot + 1];
                g.drawImage(targetImage, raised[0], raised[1], Graphics.TOP | Graphics.LEFT);
            }
            app.drawPanel(digits(score), false, 0);
            app.drawPanel(digits(lives), true, 0);
            GameApp.pauseFrame();
        }
        app.drawPanel(digits(score), false, 1);
        int keys;
        do {
            app.waitForKeyState(false);
            app.waitForKeyState(true);
            keys = app.getKeyStates();
        } while ((keys & 0x6100) == 0);
        app.waitForKeyState(false);
        return (keys & 0x2000) == 0;
    }

    /**
     * The glyphs of a non-negative number's decimal digits.
     */
    public static int[] digits(int number) {
        String text = String.valueOf(number);
        int[] glyphs = new int[text.length()];
        for (int i = 0; i < glyphs.length; i++) {
            // For 305 this gives {3, 0, 5}.
            glyphs[i] = text.charAt(i) - '0';
        }
        return glyphs;
    }
}
