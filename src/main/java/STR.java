import java.awt.Font;
import java.awt.Graphics;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Draws text with inline markers: *italicize* ... *end-italicize*, *bold* ... *end-bold* and
 * *superscript* ... *end-superscript*. The markers themselves are not drawn.
 */
public class STR {

    private static final Pattern MARKER = Pattern.compile("\\*(end-)?(italicize|bold|superscript)\\*");

    /**
     * Draws s at (x, y) in g's current font and returns the x where the text ends. g's font is
     * restored afterwards.
     */
    public static int displayString(String s, Graphics g, int x, int y) {
        Font base = g.getFont();
        boolean italic = false, bold = false, superscript = false;
        Matcher m = MARKER.matcher(s);
        int start = 0;
        while (true) {
            boolean found = m.find();
            String text = s.substring(start, found ? m.start() : s.length());
            int style = (bold ? Font.BOLD : Font.PLAIN) | (italic ? Font.ITALIC : Font.PLAIN) | base.getStyle();
            float size = superscript ? base.getSize2D() * 0.7f : base.getSize2D();
            g.setFont(base.deriveFont(style, size));
            int rise = superscript ? base.getSize() / 3 : 0;
            g.drawString(text, x, y - rise);
            x += g.getFontMetrics().stringWidth(text);
            if (!found) {
                break;
            }
            boolean on = m.group(1) == null;
            switch (m.group(2)) {
                case "italicize": italic = on; break;
                case "bold": bold = on; break;
                default: superscript = on;
            }
            start = m.end();
        }
        g.setFont(base);
        return x;
    }
}
