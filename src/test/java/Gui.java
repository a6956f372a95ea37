import java.awt.Button;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.image.BufferedImage;
import java.util.function.Consumer;

/** Drives the program's window as a user would, on the event thread. */
class Gui {

    static void onEventThread(Runnable r) {
        try {
            EventQueue.invokeAndWait(r);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Starts the program through main and returns its window. */
    static NewGuide start() {
        onEventThread(() -> NewGuide.main(new String[0]));
        Frame[] frames = Frame.getFrames();
        return (NewGuide) frames[frames.length - 1];
    }

    static void type(TextField field, String text) {
        onEventThread(() -> field.setText(text));
    }

    static void press(Button b) {
        onEventThread(() -> b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel())));
    }

    static void choose(NewGuide w, int index) {
        onEventThread(() -> {
            w.controls.ch2.select(index);
            w.controls.ch2.dispatchEvent(new ItemEvent(w.controls.ch2, ItemEvent.ITEM_STATE_CHANGED,
                    w.controls.ch2.getItem(index), ItemEvent.SELECTED));
        });
    }

    /** The first of the window's outputs of the given type that passes the test. */
    static <T> T find(NewGuide w, Class<T> type, java.util.function.Predicate<T> test) {
        return w.outputs.stream().filter(type::isInstance).map(type::cast).filter(test).findFirst().get();
    }

    /** What draw paints on an image of c's size. */
    static BufferedImage paint(Component c, Consumer<java.awt.Graphics> draw) {
        BufferedImage im = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
        onEventThread(() -> draw.accept(im.getGraphics()));
        return im;
    }
}
