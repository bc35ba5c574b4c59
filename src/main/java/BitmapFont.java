/*
 * Draws glyph-index strings from one image split into two style rows; each glyph is a square whose
 * side is half the image height.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * Square glyphs side by side, glyph i in column i; row 0 holds style 0 and row 1 style 1.
 */
public final class BitmapFont {

    public Image image;
    public int height;

    public BitmapFont(String name) {
        image = GameCanvasBase.loadImage("/" + name + ".png");
        height = image.getHeight() / 2;
    }

    public int measure(int[] text) {
        return text.length * height;
    }

    public void draw(Graphics g, int x, int y, int style, int[] text) {
        for (int i = 0; i < text.length; i++) {
            // With a 32-pixel-tall image, glyph 3 in style 1 comes from the 16-pixel square at
            // (48, 16).
            g.drawRegion(image, text[i] * height, style * height, height, height, Sprite.TRANS_NONE,
                    x + i * height, y, Graphics.TOP | Graphics.LEFT);
        }
    }

    public void release() {
        image = null;
    }
}
