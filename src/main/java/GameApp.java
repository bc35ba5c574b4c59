/*
 * Runs the whole application on a fixed 240x320 canvas. The constructor sets up the canvas, loads
 * the backdrop image and font, and starts a LoopThread. run() then loops: show the title menu,
 * read the chosen action, free the menu, and either run game rounds or exit. After the loop it
 * releases resources and calls destroyApp. Any Throwable in run() is caught and ignored.
 */
import javax.microedition.lcdui.Image;

public final class GameApp
        extends GameCanvasBase
        implements Runnable {

    public static GameApp instance;
    public static Image backImage;
    public static BitmapFont font;
    public static boolean exiting;
    public static int phase;
    public static LoopThread loopThread;

    public GameApp() {
        instance = this;
        initCanvas();
        backImage = loadImage("/back.png");
        font = new BitmapFont("sfont");
        loopThread = new LoopThread();
        loopThread.start();
        phase = 0;
    }

    private static void releaseResources() {
        backImage = null;
        font.release();
        font = null;
        loopThread.shutdown();
        loopThread = null;
    }

    /**
     * Right-aligned text ends at x 238, so a 50-pixel-wide string starts at 188. Left-aligned text
     * starts at x 2. The baseline sits one font height plus 2 pixels above the bottom edge.
     * frameIndex % 2 alternates the font's variant argument between 0 and 1.
     */
    public final void drawPanel(int[] panelText, boolean alignRight, int frameIndex) {
        int panelX;
        if (alignRight) {
            panelX = 238 - font.measure(panelText);
        } else {
            panelX = 2;
        }
        font.draw(graphics, panelX, 320 - font.height - 2, frameIndex % 2, panelText);
    }

    public final void run() {
        try {
            exiting = false;

            do {
                new TitleMenu();
                int action = TitleMenu.chooseAction();
                TitleMenu.dispose();
                System.gc();

                // Actions 0 and 1 both start play, and action 1 first zeroes BD.cfg[2]. Action 6
                // ends the outer loop. Any other action returns to the title menu.
                if (action == 0
                        || action == 1) {
                    if (action == 1)
                        BD.cfg[2] = 0;
                    // Each round builds a fresh GameScreen and disposes of it before the next
                    // round starts.
                    do {
                        new GameScreen();
                        boolean playAgain = GameScreen.play(
                                action,
                                BD.cfg[3] == 0 ? 0 : 1,
                                2);
                        GameScreen.dispose();
                        System.gc();
                        // Keep playing until exit is requested or the game declines a rematch
                        if (!exiting && playAgain)
                            continue;
                        break;
                    } while (true);
                } else if (action == 6) {
                    exiting = true;
                }
                if (!exiting)
                    continue;
                break;
            } while (true);
            releaseResources();
            BD.midlet.destroyApp(false);
        } catch (Throwable throwable) {
        }
    }
}
