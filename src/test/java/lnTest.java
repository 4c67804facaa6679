/*
 * Launches the ln sketch and compares screen captures: drawing must pile up between frames 30 and
 * 100, and after the loop stops, one click plus one redraw must clear most of it.
 */
import java.awt.*;
import java.awt.event.InputEvent;
import org.junit.*;
import processing.core.PApplet;

public class lnTest {
	ln s = new ln();
	Robot robot;

	int[] shot(int frame) throws Exception {
		while (s.frameCount < frame) Thread.sleep(10);
		// Extra pause so the window shows the frame that was reached.
		Thread.sleep(200);
		return robot.createScreenCapture(new Rectangle(800, 400)).getRGB(0, 0, 800, 400, null, 0, 800);
	}

	static int lit(int[] shot, int[] alsoLit) {
		int n = 0;
		// Shifting out the alpha byte counts a pixel only when its RGB is non-black in both
		// captures.
		for (int i = 0; i < shot.length; i++) if (shot[i] << 8 != 0 && alsoLit[i] << 8 != 0) n++;
		return n;
	}

	@Test(timeout = 60000)
	public void framesPileUpUntilAClickClears() throws Exception {
		Assume.assumeFalse("no JOGL 2.1.5-01 natives on aarch64", System.getProperty("os.arch").equals("aarch64"));
		robot = new Robot();
		PApplet.runSketch(new String[] {"--location=0,0", "ln"}, s);
		int[] early = shot(30);
		Assert.assertTrue(lit(shot(100), early) > 0.8 * lit(early, early));
		s.noLoop();
		int[] before = shot(0);
		float rot = s.rot;
		robot.mouseMove(400, 200);
		robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		while (!s.clear) Thread.sleep(10);
		Assert.assertTrue(s.rot != rot && s.rot >= -25 && s.rot < 25 && s.plusrot >= 0 && s.plusrot < 0.005f);
		// Lets shot wait for exactly the frame that redraw produces.
		int frame = s.frameCount;
		s.redraw();
		Assert.assertTrue(lit(shot(frame + 1), before) < lit(before, before) / 4);
	}
}
