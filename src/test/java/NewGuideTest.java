/*
 * Tests start the program through the Gui helpers, which run each step on the AWT event thread and
 * wait for it, then read the window's fields directly. Every test that starts a window disposes it
 * in a finally block, so a failed assertion still closes it.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.image.BufferedImage;
import org.junit.jupiter.api.Test;

/** The program starts, and its Choice switches among the five screens. */
class NewGuideTest {

    @Test
    void eachChoiceShowsItsScreen() {
        NewGuide w = Gui.start();
        try {
            assertTrue(w.isShowing());
            assertTrue(w.cards.getComponent(0).isVisible());
            for (int i = 0; i < 5; i++) {
                Gui.choose(w, i);
                for (int j = 0; j < 5; j++) {
                    // Exactly one card may show at a time: after choosing 2, only component 2 of
                    // cards is visible.
                    assertEquals(i == j, w.cards.getComponent(j).isVisible(), "screen " + j + " after choosing " + i);
                }
            }
            // The loop ends on choice 4, and the instructions must then be showing.
            assertTrue(w.instructions.isVisible());
        } finally {
            w.dispose();
        }
    }

    @Test
    void instructionsCloseReturnsToTheScreenBefore() {
        NewGuide w = Gui.start();
        try {
            Gui.choose(w, 2);
            Gui.choose(w, 4);
            // Choosing 2 and then 4 means closing the instructions must bring back screen 2 and
            // set the Choice back to index 2.
            Gui.press(w.instructions.bclose);
            assertTrue(w.cards.getComponent(2).isVisible());
            assertFalse(w.instructions.isVisible());
            assertEquals(2, w.controls.ch2.getSelectedIndex());
        } finally {
            w.dispose();
        }
    }

    @Test
    void enlargedBufferedCanvasesPaintTheirWholeArea() {
        NewGuide w = Gui.start();
        try {
            Component[] canvases = {w.guideCanvas, Gui.find(w, NewOutputCanvasA.class, c -> true),
                    Gui.find(w, NewOutputCanvasField.class, c -> true), Gui.find(w, NewPlotCanvas.class, c -> true),
                    w.instructions};
            for (Component c : canvases) {
                Gui.onEventThread(() -> c.setSize(300, 200));
                // This first paint at 300 by 200 lets any image buffer the canvas keeps be built
                // at the small size before the canvas grows.
                Gui.paint(c, c::paint);
                Gui.onEventThread(() -> c.setSize(500, 400));
                BufferedImage im = Gui.paint(c, g -> {
                    g.setColor(Color.magenta);
                    g.fillRect(0, 0, 500, 400);
                    c.paint(g);
                });
                // Pixel (490, 390) lies outside the old 300 by 200 area, so it stays magenta if
                // the canvas still paints only its old buffer.
                assertNotEquals(Color.magenta.getRGB(), im.getRGB(490, 390), c.getClass().getName());
            }
        } finally {
            w.dispose();
        }
    }

    @Test
    void transLoadPanelTakesItsValueAndOneChoice() {
        TransLoadPanel panel = new TransLoadPanel("Load", new String[] {"R"}, new String[] {"[\u03a9]"}, new NewGuide_State());
        Gui.type(panel.text1[0], "50");
        Gui.press(panel.b1);
        assertEquals(50.0, panel.getValue(0));
        assertTrue(panel.c1.getState());
        // Ticking c2 must clear c1, so the two boxes act as one exclusive choice.
        Gui.onEventThread(() -> panel.c2.setState(true));
        assertFalse(panel.c1.getState());
    }
}
