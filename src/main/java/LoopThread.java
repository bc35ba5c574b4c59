/**
 * Shows GameApp's off-screen frame and counts GameApp.phase, the game's clock, about every 100 ms
 * while the game is not hidden.
 */
public final class LoopThread
        extends Thread {

    /**
     * Volatile so a shutdown from another thread is seen on the next check.
     */
    public volatile boolean running = true;

    public void run() {
        while (running) {
            // While hidden nothing is shown and the clock stands still, so timed targets cannot
            // sink.
            if (!GameApp.instance.hidden) {
                GameApp.instance.flushGraphics();
                GameApp.phase++;
            }
            try {
                Thread.sleep(100L);
            } catch (Throwable throwable) {
            }
        }
    }

    public void shutdown() {
        running = false;
    }
}
