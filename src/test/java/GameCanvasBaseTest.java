/*
 * Checks that waitForKeyState blocks until the wanted key state and returns once it is reached.
 */
import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class GameCanvasBaseTest {

    private static Thread waiting(boolean waitPressed) throws InterruptedException {
        Thread waiter = new Thread(() -> GameApp.instance.waitForKeyState(waitPressed));
        waiter.start();
        waiter.join(300L);
        // Still blocked after 300 ms shows the wait did not return at once.
        assertTrue(waiter.isAlive());
        return waiter;
    }

    @Test
    public void waitForKeyStateWaitsForTheStarKeyDownThenUp() throws InterruptedException {
        Thread waiter = waiting(true);
        // Pressing the star key, code 42, satisfies a wait for a key down.
        GameApp.instance.keyPressed('*');
        waiter.join(2000L);
        assertFalse(waiter.isAlive());

        waiter = waiting(false);
        GameApp.instance.keyReleased('*');
        waiter.join(2000L);
        assertFalse(waiter.isAlive());
    }
}
