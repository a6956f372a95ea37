import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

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
                    assertEquals(i == j, w.cards.getComponent(j).isVisible(), "screen " + j + " after choosing " + i);
                }
            }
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
            Gui.press(w.instructions.bupdate);
            assertTrue(w.cards.getComponent(2).isVisible());
            assertFalse(w.instructions.isVisible());
            assertEquals(2, w.controls.ch2.getSelectedIndex());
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
        Gui.onEventThread(() -> panel.c2.setState(true));
        assertFalse(panel.c1.getState());
    }
}
