/*
 * Checks the loop thread's clock and where the status panels are drawn.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class LoopThreadTest {

    @Test
    public void clockStopsWhileHidden() {
        int shown = GameApp.phase;
        Phone.await(() -> GameApp.phase > shown + 2);
        GameApp.instance.hideNotify();
        // Lets any tick already underway finish before the clock is read.
        Phone.sleep(200L);
        int hidden = GameApp.phase;
        Phone.sleep(400L);
        assertEquals(hidden, GameApp.phase);
        GameApp.instance.showNotify();
        Phone.await(() -> GameApp.phase > hidden);
    }

    @Test
    public void panelsKeepTwoPixelsFromTheEdgesInTheirStyle() {
        Image screen = Image.createImage(240, 320);
        Graphics shown = GameApp.instance.graphics;
        // Draws into a blank 240-by-320 image, then puts the screen graphics back.
        GameApp.instance.graphics = screen.getGraphics();
        GameApp.instance.drawPanel(new int[]{4, 2}, true, 0);
        GameApp.instance.drawPanel(new int[]{7}, false, 1);
        GameApp.instance.graphics = shown;
        int[] row = new int[240];
        // Row 317 crosses both panels: columns 1 and 238 keep the blank image's white, while 2 and
        // 237 hold panel colour, so each panel stops two pixels from its edge.
        screen.getRGB(row, 0, 240, 0, 317, 240, 1);
        assertEquals(0xFFFFFF, row[1] & 0xFFFFFF);
        assertEquals(0xFF0000, row[2] & 0xFFFFFF);
        assertEquals(0xFFFF00, row[237] & 0xFFFFFF);
        assertEquals(0xFFFFFF, row[238] & 0xFFFFFF);
    }
}
