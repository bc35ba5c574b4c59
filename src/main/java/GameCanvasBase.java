/*
 * Provides the canvas base: a fixed 240x320 full-screen surface with its own key state, visibility
 * tracking and small helpers. keyPressed builds a bitmask of GameCanvas direction and fire flags
 * plus two extra soft-key bits, and getKeyStates returns that mask instead of the platform's key
 * state. Any key release clears all key state at once. waitForKeyState polls the mask and flags to
 * wait for a press or a release. initCanvas must run before any drawing, because it sets up
 * graphics.
 */
import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

public class GameCanvasBase
        extends GameCanvas {

    public Graphics graphics;

    public boolean leftSoftDown;
    public boolean rightSoftDown;
    public boolean extraKeyHeld;
    public boolean starHeld;
    public boolean rightSoftHeld;
    public boolean leftSoftHeld;
    public int keyMask = 0;

    public boolean hidden = false;
    /**
     * hideNotify raises this count, showNotify lowers it, and initCanvas resets it to 0.
     */
    public int showDepth;
    public Random random;

    public GameCanvasBase() {
        super(false);
        random = new Random(System.currentTimeMillis());
    }

    public final void initCanvas() {
        this.setFullScreenMode(true);
        try {
            // Pauses half a second after switching to full screen, before the graphics object is
            // taken.
            Thread.sleep(500L);
        } catch (Throwable throwable) {
        }
        graphics = this.getGraphics();
        repaint();
        // The clip matches the fixed size returned by getWidth and getHeight.
        graphics.setClip(0, 0, 240, 320);
        repaint();
        showDepth = 0;
    }

    public int getKeyStates() {
        return keyMask;
    }

    /**
     * Bits accumulate across presses and are ORed in, never cleared here, so holding two keys
     * keeps both bits set. The soft-key booleans, however, reflect only the latest key code.
     */
    public void keyPressed(int keyCode) {
        leftSoftDown = keyCode == -6;
        rightSoftDown = keyCode == -7;
        extraKeyHeld = keyCode == -8;
        starHeld = keyCode == '*';
        rightSoftHeld = rightSoftDown;
        leftSoftHeld = leftSoftDown;
        // Device-specific directional and fire key codes
        if (keyCode == -3) {
            keyMask |= LEFT_PRESSED;
        }
        if (keyCode == -4) {
            keyMask |= RIGHT_PRESSED;
        }
        if (keyCode == -1) {
            keyMask |= UP_PRESSED;
        }
        if (keyCode == -2) {
            keyMask |= DOWN_PRESSED;
        }
        if (keyCode == -5) {
            keyMask |= FIRE_PRESSED;
        }

        if (keyCode == '4') {
            keyMask |= LEFT_PRESSED;
        }
        if (keyCode == '6') {
            keyMask |= RIGHT_PRESSED;
        }
        if (keyCode == '2') {
            keyMask |= UP_PRESSED;
        }
        if (keyCode == '8') {
            keyMask |= DOWN_PRESSED;
        }
        if (keyCode == '5') {
            keyMask |= FIRE_PRESSED;
        }

        if (rightSoftHeld) {
            // The bits 0x2000 and 0x4000 lie outside the GameCanvas constants used above and stand
            // for the right and left soft keys.
            keyMask |= 0x2000;
        }
        if (leftSoftHeld) {
            keyMask |= 0x4000;
        }
    }

    public void keyReleased(int keyCode) {
        leftSoftDown = false;
        rightSoftDown = false;
        extraKeyHeld = false;
        starHeld = false;
        rightSoftHeld = false;
        leftSoftHeld = false;
        keyMask = 0;
    }

    public int getWidth() {
        return 240;
    }

    public int getHeight() {
        return 320;
    }

    public void showNotify() {
        hidden = false;
        showDepth--;
    }

    public void hideNotify() {
        hidden = true;
        showDepth++;
    }

    /**
     * With waitPressed true, the loop repeats while the state is 0, so it returns on a press. With
     * false, it repeats while the state is nonzero, so it returns on release. The soft, extra and
     * star flags count as pressed even when the mask is 0.
     */
    public final void waitForKeyState(boolean waitPressed) {
        int keyStates = 0;
        do {
            keyStates = getKeyStates();

            if (leftSoftDown || rightSoftDown || extraKeyHeld || starHeld) {
                keyStates = 1;
            }

            try {
                Thread.sleep(10L);
            } catch (Throwable throwable) {
            }

        } while ((!waitPressed || keyStates == 0)
                && (waitPressed || keyStates != 0));
    }


    public static void pauseFrame() {
        try {
            Thread.sleep(10L);
        } catch (Throwable throwable) {
        }
    }

    public static Image loadImage(String imagePath) {
        Image image = null;
        try {
            image = Image.createImage(imagePath);
        } catch (Throwable throwable) {
            // On any load failure, a blank 1x1 image is returned, so callers never receive null.
            image = Image.createImage(1, 1);
        }
        System.gc();
        return image;
    }

    /**
     * Returns a value in 0 to maxValue-1 by taking the remainder and then its absolute value. For
     * example, nextInt -7 with max 5 gives -2, then 2. A maxValue of 0 returns 0.
     */
    public final int nextRandom(int maxValue) {
        int randomValue = 0;
        if (maxValue != 0) {
            randomValue = random.nextInt() % maxValue;
        }
        if (randomValue < 0) {
            return -randomValue;
        } else {
            return randomValue;
        }
    }
}
