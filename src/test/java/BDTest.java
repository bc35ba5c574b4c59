/*
 * Checks that leaving from the title menu shuts the game down and hands control back to the host.
 */
import org.junit.Test;
import org.microemu.MIDletBridge;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class BDTest {

    @Test
    public void rightSoftKeyInTheTitleMenuEndsTheProgram() throws InterruptedException {
        // Kept before the press because GameApp.loopThread is cleared on exit.
        Thread loop = GameApp.loopThread;
        Phone.press(-7);
        Phone.await(() -> GameApp.loopThread == null);
        assertTrue(GameApp.exiting);
        assertNull(GameApp.font);
        // Gives the loop thread up to a second to finish.
        loop.join(1000L);
        assertFalse(loop.isAlive());
        // destroyApp called notifyDestroyed: the host has gone back to its launcher.
        Phone.await(() -> MIDletBridge.getCurrentMIDlet() != BD.midlet);
    }
}
