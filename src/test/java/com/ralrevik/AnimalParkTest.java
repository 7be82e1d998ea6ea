/*
 * Tests the MIDlet end to end: a one-time setup starts it in a background host thread and polls
 * until its first screen exists, then seven tests run in name order and share the static MIDlet
 * and whatever screen the previous test left. Each test drives the app by selecting entries and
 * firing commands directly, then waits for the emulator thread to switch screens. The splash bar
 * is checked by painting a spare splash off screen and counting blue pixels.
 */
package com.ralrevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Runs the MIDlet in MicroEmulator's headless host and acts as the device does on a key press:
 * selects a list entry, then fires the command that the screen holds. Exit ends the MIDlet, so
 * its test sorts last.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AnimalParkTest {

    /**
     * Same order as the animal list, so an index here is both the list position and the expected
     * title of that animal's screens.
     */
    private static final String[] ANIMAL_NAMES = {
        "African Elephant", "Arctic Wolf", "Bats", "Blue Whale", "Cheetah", "Frogs", "Giant Panda",
        "Giraffe", "Gorillas", "Hares, Rabbits, and Pikas", "Hippopotamus", "Leopard", "Lion",
        "Meerkat", "Ostrich", "Owls", "Panther", "Penguins", "Polar Bear", "Reindeer", "Rhinoceros",
        "Sharks, Skates, and Rays", "Tiger", "Whale Shark"
    };
    /**
     * RGB without alpha; pixels are masked with 0xFFFFFF before comparing.
     */
    private static final int BAR_BLUE = 0x4169E1;

    /**
     * Set once in setup and read by every test, so a failing early test can leave later ones on
     * the wrong screen.
     */
    private static AnimalPark midlet;
    private static Displayable firstScreen;
    private static SplashCanvas unshownSplash;
    private static Thread host;

    @BeforeClass
    public static void startMidlet() throws Exception {
        // Running the host on its own thread lets this thread poll for the first screen while the
        // emulator starts.
        host = new Thread() {
            public void run() {
                Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system",
                    "com.ralrevik.AnimalPark"});
            }
        };
        host.start();
        // If nothing appears within 10 s, firstScreen stays null and the first test fails its
        // instanceof check.
        long end = System.currentTimeMillis() + 10000;
        while (firstScreen == null && System.currentTimeMillis() < end) {
            midlet = (AnimalPark) MIDletBridge.getCurrentMIDlet();
            // startApp makes the MIDlet's Display; one asked for before it would race with it
            if (midlet != null && MIDletBridge.getMIDletAccess(midlet).getDisplayAccess() != null) {
                firstScreen = Display.getDisplay(midlet).getCurrent();
            }
            Thread.sleep(20);
        }
        // never shown, so its bar goes on ticking past the 10.6 s that the shown splash lasts
        unshownSplash = new SplashCanvas();
    }

    /** Waits, with a bound, for the emulator's thread to make a screen other than from current. */
    private static Displayable waitForChange(Displayable from, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        // Stops when the current screen changes or time runs out; on timeout the unchanged screen
        // is returned and the caller's assertion fails.
        while (Display.getDisplay(midlet).getCurrent() == from && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        return Display.getDisplay(midlet).getCurrent();
    }

    private static Displayable choose(List list, int index, Command command) throws InterruptedException {
        Displayable from = Display.getDisplay(midlet).getCurrent();
        // The entry is selected first so the handler sees it as chosen, as a key press would leave
        // it.
        list.setSelectedIndex(index, true);
        // Called on the test thread; the screen switch itself may land later, hence the wait.
        midlet.commandAction(command, list);
        return waitForChange(from, 5000);
    }

    private static Displayable press(Command command) throws InterruptedException {
        Displayable from = Display.getDisplay(midlet).getCurrent();
        midlet.commandAction(command, from);
        return waitForChange(from, 5000);
    }

    private static void assertDescription(int index, String opening, Displayable screen) {
        Form form = (Form) screen;
        assertEquals(ANIMAL_NAMES[index], form.getTitle());
        // The description form holds just one text item.
        assertEquals(1, form.size());
        assertTrue(((StringItem) form.get(0)).getText().startsWith(opening));
    }

    /** Fill of the splash progress bar, read from the middle row of the bar painted off screen. */
    private static int paintedProgress(SplashCanvas splash) {
        int width = splash.getWidth();
        int height = splash.getHeight();
        // A mutable image the size of the canvas, so the splash paints exactly as on the display.
        Image screen = Image.createImage(width, height);
        // black first, so that only the splash's own background makes the corner white
        screen.getGraphics().fillRect(0, 0, width, height);
        splash.paint(screen.getGraphics());
        int[] corner = new int[1];
        screen.getRGB(corner, 0, 1, 0, 0, 1, 1);
        assertEquals("background", 0xFFFFFF, corner[0] & 0xFFFFFF);
        // Covers x from 25 to width - 26 on the row 17 above the bottom; for width 240 that is 190
        // pixels starting at x = 25.
        int[] row = new int[width - 50];
        screen.getRGB(row, 0, row.length, 25, height - 17, row.length, 1);
        // row[0] is the border's left edge; the fill covers row[0] to row[progress - 1]
        int fill = 1;
        while (fill < row.length && (row[fill] & 0xFFFFFF) == BAR_BLUE) {
            fill++;
        }
        // A fill ending at k leaves row[1] to row[k - 1] blue, so progress is k; for progress 34,
        // fill stops at 34. A non-blue row[1] means an empty bar.
        return fill == 1 ? 0 : fill;
    }

    @Test
    public void a_startShowsSplashThenMainMenu() throws Exception {
        assertTrue(firstScreen instanceof SplashCanvas);
        // startApp returns while the splash shows, so the host can paint it
        host.join(5000);
        assertFalse(host.isAlive());
        // Once the host has returned, the splash must still be current until its timer ends.
        assertSame(firstScreen, Display.getDisplay(midlet).getCurrent());
        // 15 s is longer than the splash lasts, so the wait ends on the switch, not the bound.
        assertSame(midlet.mainList, waitForChange(firstScreen, 15000));
        assertEquals("Animal Park", midlet.mainList.getTitle());
        String[] items = {"Animals", "Help", "About"};
        assertEquals(items.length, midlet.mainList.size());
        for (int i = 0; i < items.length; i++) {
            assertEquals(items[i], midlet.mainList.getString(i));
            assertNotNull(midlet.mainList.getImage(i));
        }
    }

    @Test
    public void b_splashBarGrowsEveryTwoSecondsAndWraps() throws Exception {
        SplashCanvas splash = unshownSplash;
        // For width 240 the step is 34 and the limit 190, giving 0, 34, ... 170, then 204 > 190
        // wraps to 0.
        int step = splash.getWidth() / 7;
        int limit = splash.getWidth() - 50;
        int last = paintedProgress(splash);
        long lastChange = 0;
        boolean grew = false;
        boolean wrapped = false;
        long end = System.currentTimeMillis() + 16000;
        while (!(grew && wrapped) && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            int now = paintedProgress(splash);
            // Sampled every 50 ms; only changes count as ticks.
            if (now == last) {
                continue;
            }
            long time = System.currentTimeMillis();
            // The first change has no earlier one to time against, so intervals are checked from
            // the second; 400 ms of slack absorbs sleep jitter.
            if (lastChange != 0) {
                assertTrue("ticks two seconds apart", Math.abs(time - lastChange - 2000) < 400);
            }
            // The test expects a reset to 0 whenever the next step would pass the limit, otherwise
            // exactly one step of growth.
            if (last + step > limit) {
                assertEquals("wraps past the width less 50", 0, now);
                wrapped = true;
            } else {
                assertEquals("grows by a seventh of the width", last + step, now);
                grew = true;
            }
            last = now;
            lastChange = time;
        }
        assertTrue(grew && wrapped);
    }

    @Test
    public void c_helpAndAboutAlerts() throws Exception {
        // Index 1 is Help and index 2 About in the main menu order.
        Alert help = (Alert) choose(midlet.mainList, 1, midlet.cmdSelectMainList);
        assertEquals("Help", help.getTitle());
        assertEquals("1.Start the application\n2.Know about your favorite wild animal", help.getString());
        // FOREVER keeps the alert up until the user dismisses it.
        assertEquals(Alert.FOREVER, help.getTimeout());
        Alert about = (Alert) choose(midlet.mainList, 2, midlet.cmdSelectMainList);
        assertEquals("About Us", about.getTitle());
        assertEquals("Developed by Sample Works\nAnimal Park\nVersion:1.0.0", about.getString());
        assertEquals(Alert.FOREVER, about.getTimeout());
    }

    @Test
    public void d_animalsListAndBack() throws Exception {
        List animals = (List) choose(midlet.mainList, 0, midlet.cmdSelectMainList);
        assertEquals("Animals List", animals.getTitle());
        assertEquals(ANIMAL_NAMES.length, animals.size());
        for (int i = 0; i < ANIMAL_NAMES.length; i++) {
            assertEquals(ANIMAL_NAMES[i], animals.getString(i));
        }
        // Back from the animals list must restore the very same main list object.
        assertSame(midlet.mainList, press(midlet.cmdBack));
    }

    @Test
    public void e_animalDescriptions() throws Exception {
        // The command goes to the animal list directly, even though the main list is current after
        // the previous test.
        assertDescription(4, "The cheetah holds the distinction",
            choose(midlet.animalList, 4, midlet.cmdSelectAnimalList));
        assertDescription(23, "Despite its massive size and apparent visibility, this giant fish",
            choose(midlet.animalList, 23, midlet.cmdSelectAnimalList));
    }

    @Test
    public void f_viewImageAndBack() throws Exception {
        // the first animal: an image number off by one would name /0.jpg, which is not there
        choose(midlet.animalList, 0, midlet.cmdSelectAnimalList);
        // View Image acts on the description form left current by choose.
        Form image = (Form) press(midlet.cmdViewImage);
        assertEquals("African Elephant", image.getTitle());
        ImageItem item = (ImageItem) image.get(0);
        // Only the center bit is checked, so other layout bits may also be set.
        assertEquals(ImageItem.LAYOUT_CENTER, item.getLayout() & ImageItem.LAYOUT_CENTER);
        assertEquals(120, item.getImage().getWidth());
        assertEquals(90, item.getImage().getHeight());
        // Going back from the image shows the same animal's description again.
        assertDescription(0, "African elephants (Loxodonta africana)", press(midlet.cmdBackDesc));
        assertSame(midlet.animalList, press(midlet.cmdBackAnimalList));
    }

    @Test
    public void g_exitEndsMidlet() throws Exception {
        // No wait follows; the test expects the MIDlet to have ended by the time commandAction
        // returns, leaving no context.
        midlet.commandAction(midlet.cmdExit, Display.getDisplay(midlet).getCurrent());
        assertNull(MIDletBridge.getMIDletContext(midlet));
    }
}
