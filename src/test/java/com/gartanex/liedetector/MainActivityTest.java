/*
 * Robolectric tests that drive MainActivity through its menu, scanning, answer and back-to-menu
 * states, checking which entities show and what the texts say. Each test works on a resumed
 * activity. It sends touches to the render view at an entity's on-screen centre and moves the main
 * looper's clock forward with idle, which runs the Engine's updates and so the game's timers.
 * Entities are read from MainActivity's private fields by name through reflection, so renaming a
 * field there fails these tests with an AssertionError, not a compile error.
 */
package com.gartanex.liedetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.text.Text;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private static final List<String> TRUE_ANSWERS = Arrays.asList("It's the truth", "It's correct!", "It's legit");
	private static final List<String> FALSE_ANSWERS = Arrays.asList("It's totally false!", "It's a lie!", "It's completely false");
	private static final String UNCLEAR_ANSWER = "It's unclear try again";

	private MainActivity activity;

	@Before
	public void launch() {
		// setup() creates, starts and resumes the activity, so onResume has already posted the
		// Engine's first update before any test runs.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void startShowsTheMenu() {
		assertVisible(true, "titleText", "footprint2Sprite", "playText", "moreGames");
		assertVisible(false, "answerText", "backMenuText");
	}

	@Test
	public void playSwitchesToScanMode() {
		tap("playText");
		assertVisible(false, "playText", "moreGames");
		assertVisible(true, "answerText", "backMenuText");
		assertEquals("Press your thumb on the screen to scan", text("answerText"));
	}

	@Test
	public void holdingTheFootprintScansToAnAnswer() {
		tap("playText");
		final float barStartX = entity("barSprite").getX();
		touch("footprintSprite", MotionEvent.ACTION_DOWN);
		idle(0.3);
		assertEquals("Scanning...", text("answerText"));
		assertVisible(true, "barSprite", "neutroSprite", "neutroSprite2");
		// A delta of 0 lets any movement of the bar pass; only an unchanged X fails.
		assertNotEquals(barStartX, entity("barSprite").getX(), 0);
		// The shadow Vibrator reports the duration of the last vibration, so 100 ms must be the
		// most recent one the press asked for.
		assertEquals(100, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
		idle(0.7);
		assertEquals("Processing...", text("answerText"));
		touch("footprintSprite", MotionEvent.ACTION_UP);
		idle(2.5);
		assertAnswerShown();
		// Scan again until the unclear answer comes up: it shows neither yes nor no.
		for (int scan = 0; scan < 300 && !text("answerText").equals(UNCLEAR_ANSWER); scan++) {
			// The loop stops after at most 300 scans, so it always ends; if the unclear answer
			// never came up, the assertion after it fails.
			hold(1);
			idle(2.5);
			assertAnswerShown();
		}
		assertEquals(UNCLEAR_ANSWER, text("answerText"));
	}

	@Test
	public void liftingEarlyAbortsTheScan() {
		tap("playText");
		// 0.3 seconds is shorter than the 1 second after which the scan above showed Processing,
		// so the lift comes mid-scan.
		hold(0.3);
		assertEquals("Scan aborted!", text("answerText"));
		assertVisible(false, "barSprite", "neutroSprite", "neutroSprite2");
		assertVisible(true, "answerText2");
	}

	@Test
	public void backToMenuReturnsToTheMenu() {
		tap("playText");
		hold(1);
		idle(2.5);
		tap("backMenuText");
		assertVisible(true, "playText", "moreGames");
		assertVisible(false, "answerText", "backMenuText", "yesSprite", "yesSprite2", "noSprite", "noSprite2", "answerText2");
		tap("playText");
		assertEquals("Press your thumb on the screen to scan again", text("answerText"));
	}

	@Test
	public void moreGamesOpensTheLink() {
		tap("moreGames");
		// getNextStartedActivity returns the intent the activity started and takes it off the
		// shadow's queue.
		final Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse(activity.getString(R.string.more_games_link)), intent.getData());
	}

	@Test
	public void touchesOutsideTheirStateAreIgnored() {
		// A press on the footprint while the menu shows starts no scan.
		touch("footprintSprite", MotionEvent.ACTION_DOWN);
		idle(1);
		assertVisible(false, "answerText", "barSprite");
		touch("footprintSprite", MotionEvent.ACTION_UP);

		// Back to Menu does nothing while "Processing..." shows.
		tap("playText");
		touch("footprintSprite", MotionEvent.ACTION_DOWN);
		idle(1);
		tap("backMenuText");
		assertEquals("Processing...", text("answerText"));
		assertVisible(true, "backMenuText");
		assertVisible(false, "playText");
		touch("footprintSprite", MotionEvent.ACTION_UP);
		idle(2.5);
		assertAnswerShown();

		// After an abort, a lift on the menu shows no abort message.
		hold(0.3);
		tap("backMenuText");
		touch("footprintSprite", MotionEvent.ACTION_DOWN);
		touch("footprintSprite", MotionEvent.ACTION_UP);
		assertEquals("Press your thumb on the screen to scan again", text("answerText"));
		assertVisible(false, "answerText", "answerText2");
	}

	/**
	 * Requires the answer to be one of the known texts, only the matching pair of yes, no or
	 * neutral sprites to show, and answerText2 to sit at a greater Y than answerText.
	 */
	private void assertAnswerShown() {
		final String answer = text("answerText");
		assertTrue(answer, TRUE_ANSWERS.contains(answer) || FALSE_ANSWERS.contains(answer) || answer.equals(UNCLEAR_ANSWER));
		assertVisible(TRUE_ANSWERS.contains(answer), "yesSprite", "yesSprite2");
		assertVisible(FALSE_ANSWERS.contains(answer), "noSprite", "noSprite2");
		assertVisible(answer.equals(UNCLEAR_ANSWER), "neutroSprite", "neutroSprite2");
		assertVisible(true, "answerText2");
		assertTrue(entity("answerText2").getY() > entity("answerText").getY());
	}

	private void assertVisible(final boolean visible, final String... names) {
		for (final String name : names) {
			assertEquals(name, visible, entity(name).isVisible());
		}
	}

	private void tap(final String name) {
		touch(name, MotionEvent.ACTION_DOWN);
		touch(name, MotionEvent.ACTION_UP);
	}

	private void hold(final double seconds) {
		touch("footprintSprite", MotionEvent.ACTION_DOWN);
		idle(seconds);
		touch("footprintSprite", MotionEvent.ACTION_UP);
	}

	/** Dispatches a touch on the render view at the on-screen centre of the named entity. */
	private void touch(final String name, final int action) {
		final Entity entity = entity(name);
		final View view = activity.findViewById(R.id.game_surfaceView);
		// Turns camera units into view pixels, the inverse of Camera.toSceneTouchEvent when the
		// camera starts at 0 and spans CAMERA_WIDTH; e.g. an entity at X 100 and 40 wide, in a
		// 960-pixel view with CAMERA_WIDTH 480, gives 120 * 960 / 480 = 240, which the camera maps
		// back to 120.
		final float x = (entity.getX() + entity.getWidth() / 2) * view.getWidth() / activity.CAMERA_WIDTH;
		final float y = (entity.getY() + entity.getHeight() / 2) * view.getHeight() / activity.CAMERA_HEIGHT;
		final long now = SystemClock.uptimeMillis();
		final MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		// Scene sends the touch to every registered area that contains the point, hidden or not,
		// so only the activity's own state decides whether a tap on a hidden entity does anything.
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	private void idle(final double seconds) {
		// idleFor runs every task that falls due in the span, so the Engine's update loop hands
		// the scene about 16 ms per update; 2.5 becomes 2500 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	private String text(final String name) {
		return ((Text) entity(name)).getText().toString();
	}

	private Entity entity(final String name) {
		try {
			// getDeclaredField sees only fields declared in MainActivity itself, not inherited
			// ones; a missing name ends in the AssertionError below.
			final Field field = MainActivity.class.getDeclaredField(name);
			field.setAccessible(true);
			return (Entity) field.get(activity);
		} catch (final ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
