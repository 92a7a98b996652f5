/*
 * Checks rules without starting the game: high-score insertion, loading a partial settings file,
 * the timer skipping stopped time, and a character's walking, facing and sort order.
 */
package com.mimenia.zombiesurvivalgame;

import static com.mimenia.zombiesurvivalgame.GameHarness.resetSettings;
import static com.mimenia.zombiesurvivalgame.GameHarness.settingsFile;
import static org.junit.Assert.*;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector3;

import java.nio.file.Files;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;

/**
 * The rules that the jobs rest on.
 */
public class RulesTest
{
	@Before
	public void setUp()
	{
		resetSettings();
	}

	@Test
	public void addScoreKeepsTheTwelveBestWithTiesAfter()
	{
		// An equal score lands after the one already there and the old twelfth drops off; 5000
		// ranks below twelfth, so nothing changes.
		Settings.addScore(20000);
		assertArrayEquals(new long[]{60000, 55000, 52000, 46000, 30000, 25000, 22000, 20000, 20000, 19000, 17000, 15000},
				Settings.highscores);

		Settings.addScore(5000);
		assertEquals(15000, Settings.highscores[11]);
	}

	@Test
	public void loadKeepsDefaultsForWhatTheFileDoesNotHold() throws Exception
	{
		Settings.load();
		assertTrue(Settings.soundEnabled);
		assertEquals(0, Settings.runGameCounter);

		// The lines set sound, vibrate, the run counter and the best score in order; the rest
		// keeps its defaults.
		Files.write(settingsFile.toPath(), Arrays.asList("false", "true", "5", "70000"));
		Settings.load();
		assertFalse(Settings.soundEnabled);
		assertTrue(Settings.vibrateEnabled);
		assertEquals(5, Settings.runGameCounter);
		assertEquals(70000, Settings.highscores[0]);
		assertEquals(55000, Settings.highscores[1]);
	}

	@Test
	public void timerLeavesOutTheTimeItStoodStill() throws Exception
	{
		Timer timer = new Timer();
		timer.start();
		Thread.sleep(30);
		timer.stop();
		long stopped = timer.getElapsedMilliseconds();
		Thread.sleep(200);
		timer.stop();
		assertEquals(stopped, timer.getElapsedMilliseconds());

		timer.resume();
		Thread.sleep(30);
		long elapsed = timer.getElapsedMilliseconds();
		// Sleeps give only lower bounds, hence the wide window.
		assertTrue("elapsed " + elapsed, elapsed >= stopped + 30 && elapsed < stopped + 200);
		assertEquals("01:05", timer.formatTimeMMSS(65000));
	}

	@Test
	public void characterWalksToItsTargetFacingTheWayAndStandsBehindLowerOnes()
	{
		Character character = new Character(new Vector3(100, 100, 0), 0);
		TextureRegion down = new TextureRegion(), left = new TextureRegion(), right = new TextureRegion(), up = new TextureRegion();
		character.walkDownAnimation = new Animation<TextureRegion>(1, down);
		character.walkLeftAnimation = new Animation<TextureRegion>(1, left);
		character.walkRightAnimation = new Animation<TextureRegion>(1, right);
		character.walkUpAnimation = new Animation<TextureRegion>(1, up);

		// From (100,100) the offset is (30,-10), so it faces right; a 10-unit step, then a
		// 100-unit step capped at the remaining distance, lands exactly on the target.
		character.setTarget(new Vector3(130, 90, 0));
		character.update(1, 10);
		assertSame(right, character.getFrame());
		character.update(1, 100);
		assertEquals(new Vector3(130, 90, 0), character.getPosition());

		// One-unit steps barely move it, so each new target's larger offset sets the facing: about
		// (-10,60) up, (-130,9) left and (-9,-191) down.
		character.setTarget(new Vector3(120, 150, 0));
		character.update(0.1f, 10);
		assertSame(up, character.getFrame());
		character.setTarget(new Vector3(0, 100, 0));
		character.update(0.1f, 10);
		assertSame(left, character.getFrame());
		character.setTarget(new Vector3(120, -100, 0));
		character.update(0.1f, 10);
		assertSame(down, character.getFrame());

		// Starting at y 50 it sorts after the one near y 90; walked up to y 200 in one capped
		// step, it sorts before it.
		Character lower = new Character(new Vector3(0, 50, 0), 0);
		assertTrue(new SpriteComparator().compare(character, lower) < 0);
		lower.setTarget(new Vector3(0, 200, 0));
		lower.update(1, 200);
		assertTrue(new SpriteComparator().compare(character, lower) > 0);
	}
}
