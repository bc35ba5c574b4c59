/*
 * Plays the round begun by TitleMenuTest; name order runs the hit test before the miss test, which
 * returns to the title menu.
 */
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GameScreenTest {

    @Test
    public void hitScoresAndTheTenthPointRaisesTheLevel() {
        GameScreen.score = 9;
        Phone.await(() -> GameScreen.targetSlot >= 0);
        // Hiding stops the clock, so the raised target cannot sink while the cursor moves to it.
        GameApp.instance.hideNotify();
        Phone.moveTo(GameScreen.targetSlot);
        Phone.press(-5);
        assertEquals(10, GameScreen.score);
        // No life was lost, since the round began with two.
        assertEquals(2, GameScreen.lives);
        assertEquals(1, BD.cfg[2]);
    }

    @Test
    public void missesEndTheGameThenFireReplaysAndTheRightSoftKeyLeaves() {
        GameApp.instance.hideNotify();
        Phone.sleep(200L);
        // Aims away from any target so each fire misses.
        Phone.moveTo(GameScreen.targetSlot == 0 ? 1 : 0);
        Phone.press(-5);
        assertEquals(1, GameScreen.lives);
        Phone.press(-5);
        assertEquals(0, GameScreen.lives);
        Phone.press(-5);
        // Fire on the end screen starts a new round, seen as lives back at two and score zero.
        Phone.await(() -> GameScreen.lives == 2);
        assertEquals(0, GameScreen.score);
        Phone.press(-7);
        Phone.press(-7);
        Phone.await(() -> TitleMenu.menuImage != null);
        assertNull(GameScreen.targetImage);
        GameApp.instance.showNotify();
    }
}
