/*
 * Drives the game from tests by starting it in a headless emulator and feeding key codes straight
 * to the canvas.
 */
import java.util.function.BooleanSupplier;

import org.microemu.app.Headless;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public final class Phone {

    public static void start() {
        // Runs BD with in-memory record storage and the system class loader, then waits for the
        // title menu.
        Headless.main(new String[]{"--rms", "memory", "--appclassloader", "system", "BD"});
        await(() -> TitleMenu.menuImage != null);
    }

    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000L;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            sleep(20L);
        }
    }

    public static void press(int keyCode) {
        GameApp.instance.keyPressed(keyCode);
        // The pauses give the game loops time to see the key down and then up.
        sleep(100L);
        GameApp.instance.keyReleased(keyCode);
        sleep(100L);
    }

    public static void moveTo(int slot) {
        // Column first, then row: from slot 0 to slot 5 this presses -4 twice, then -2.
        for (int column = GameScreen.cursor % 3; column < slot % 3; column++)
            press(-4);
        for (int column = GameScreen.cursor % 3; column > slot % 3; column--)
            press(-3);
        if (GameScreen.cursor / 3 != slot / 3)
            press(slot < 3 ? -1 : -2);
        assertEquals(slot, GameScreen.cursor);
    }

    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (Throwable throwable) {
        }
    }
}
