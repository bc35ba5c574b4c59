/*
 * Checks the title menu, starting from its first item, and ends by starting the round
 * GameScreenTest plays.
 */
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import static org.junit.Assert.assertEquals;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TitleMenuTest {

    @Test
    public void cursorStopsAtTheFirstAndLastItem() {
        Phone.press(-1);
        assertEquals(0, TitleMenu.cursor);
        Phone.press(-2);
        Phone.press(-2);
        Phone.press(-2);
        assertEquals(2, TitleMenu.cursor);
    }

    @Test
    public void soundFlipsThenNewGameStartsAtLevelOne() {
        int sound = BD.cfg[3];
        Phone.press(-5);
        // The menu comes back on its first item after the flip.
        Phone.await(() -> BD.cfg[3] != sound && TitleMenu.cursor == 0);
        BD.cfg[2] = 2;
        Phone.press(-2);
        Phone.press(-5);
        Phone.await(() -> GameScreen.targetImage != null);
        // New game resets the level set to 2 above.
        assertEquals(0, BD.cfg[2]);
    }
}
