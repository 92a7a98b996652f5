/*
 * Drives whole games through GameHarness: each test creates one, plays taps and tenth-of-a-second
 * frames at points of the 480 by 360 virtual area, and checks the screen, the settings or the
 * settings file; run tests swap in a mock SpriteBatch to read drawn positions back.
 */
package com.mimenia.zombiesurvivalgame;

import static com.mimenia.zombiesurvivalgame.GameHarness.*;
import static org.junit.Assert.*;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.mockito.ArgumentCaptor;

/**
 * One test a job, each through a game whose create() has run.
 */
public class ZombieSurvivalGameTest
{
	private static final int ZOMBIE_WIDTH = 24, ZOMBIE_HEIGHT = 32, PLAYER_WIDTH = 25, PLAYER_HEIGHT = 28;

	@Before
	public void setUp()
	{
		resetSettings();
	}

	private static List<String> storedLines() throws Exception
	{
		return Files.readAllLines(settingsFile.toPath());
	}

	/** The centre of the last frame of that size drawn through the batch. */
	private static Vector2 lastDrawnCentre(SpriteBatch batch, float width, float height)
	{
		ArgumentCaptor<Float> x = ArgumentCaptor.forClass(Float.class);
		ArgumentCaptor<Float> y = ArgumentCaptor.forClass(Float.class);
		// Captures every draw of a region at exactly this width and height; getValue gives the
		// last one, and half the size moves its bottom-left corner to the centre.
		verify(batch, atLeastOnce()).draw(any(TextureRegion.class), x.capture(), y.capture(), eq(width), eq(height));
		return new Vector2(x.getValue() + width / 2, y.getValue() + height / 2);
	}

	@Test
	public void startShowsTheMenuAndCountsTheSession() throws Exception
	{
		// The stored counter 4 must become 5 once create() runs, and pause writes it back as the
		// third line.
		Files.write(settingsFile.toPath(), Arrays.asList("true", "true", "4"));
		ZombieSurvivalGame game = startGame();

		assertSame(game.menuScreen, game.getScreen());
		assertEquals(5, Settings.runGameCounter);
		game.pause();
		assertEquals("5", storedLines().get(2));
	}

	@Test
	public void soundIconFlipsTheSoundSetting() throws Exception
	{
		ZombieSurvivalGame game = startGame();
		tap(game, 40, 180);

		assertFalse(Settings.soundEnabled);
		// A flip stays in memory until saved, hence the explicit save before reading the file.
		Settings.save();
		assertEquals("false", storedLines().get(0));
	}

	@Test
	public void vibrateIconFlipsTheVibrateSetting() throws Exception
	{
		ZombieSurvivalGame game = startGame();
		tap(game, 40, 40);

		assertFalse(Settings.vibrateEnabled);
		Settings.save();
		assertEquals("false", storedLines().get(1));
	}

	@Test
	public void helpButtonTurnsThroughBothPagesBackToTheMenu()
	{
		ZombieSurvivalGame game = startGame();
		tap(game, 440, 320);
		assertSame(game.helpScreen1, game.getScreen());
		tap(game, 240, 180);
		assertSame(game.helpScreen2, game.getScreen());
		tap(game, 240, 180);
		assertSame(game.menuScreen, game.getScreen());
	}

	@Test
	public void highscoreButtonOpensTheHighscoresUntilATouch()
	{
		ZombieSurvivalGame game = startGame();
		tap(game, 440, 180);
		assertSame(game.highscoreScreen, game.getScreen());
		tap(game, 240, 180);
		assertSame(game.menuScreen, game.getScreen());
	}

	@Test
	public void aboutButtonOpensTheAboutScreenUntilATouch()
	{
		ZombieSurvivalGame game = startGame();
		tap(game, 440, 40);
		assertSame(game.aboutScreen, game.getScreen());
		tap(game, 240, 180);
		assertSame(game.menuScreen, game.getScreen());
	}

	@Test
	public void aRunBringsZombiesFromBeyondTheEdgesAndThePlayerWalksToTheTouch() throws Exception
	{
		ZombieSurvivalGame game = startGame();
		SpriteBatch batch = mock(SpriteBatch.class);
		// create() has built the game screen, so its batch can be swapped before a tap at 240,300
		// starts the run.
		game.gameScreen.spriteBatch = batch;
		tap(game, 240, 300);
		assertSame(game.gameScreen, game.getScreen());

		frames(game, 1);
		Vector2 spawned = lastDrawnCentre(batch, ZOMBIE_WIDTH, ZOMBIE_HEIGHT);
		assertTrue("spawned at " + spawned, spawned.x < 0 || spawned.x > 480 || spawned.y < 0 || spawned.y > 360);
		frames(game, 10);
		Vector2 player = lastDrawnCentre(batch, PLAYER_WIDTH, PLAYER_HEIGHT);
		assertEquals(new Vector2(240, 180), player);
		// Ten frames of 0.1 s bring the zombie 25 units nearer the player, who stays at the centre
		// without a touch.
		assertEquals(spawned.dst(player) - 25, lastDrawnCentre(batch, ZOMBIE_WIDTH, ZOMBIE_HEIGHT).dst(player), 0.01f);

		press(240, 300);
		// The timer reads the wall clock, not frame deltas, so the sleep is what guarantees at
		// least 50 ms.
		Thread.sleep(50);
		frames(game, 10);
		// Ten held frames move the player 75 units toward the touch, from y 180 to 255, still
		// short of 300.
		assertEquals(new Vector2(240, 255), lastDrawnCentre(batch, PLAYER_WIDTH, PLAYER_HEIGHT));
		assertTrue(game.getTimer().getElapsedMilliseconds() >= 50);
		release();
	}

	@Test
	public void pauseStopsTheClockUntilATouchResumesTheRun() throws Exception
	{
		ZombieSurvivalGame game = startGame();
		SpriteBatch batch = mock(SpriteBatch.class);
		game.gameScreen.spriteBatch = batch;
		tap(game, 240, 300);
		frames(game, 2);

		// The clock must stay stopped across the 300 ms sleep until a touch resumes the run.
		game.pause();
		game.resume();
		long stoppedAt = game.getTimer().getElapsedMilliseconds();
		Thread.sleep(300);
		frames(game, 1);
		verify(batch).draw(Assets.paused, 0, 0, 480, 360);
		assertEquals(stoppedAt, game.getTimer().getElapsedMilliseconds());

		tap(game, 240, 180);
		Thread.sleep(20);
		long elapsed = game.getTimer().getElapsedMilliseconds();
		assertTrue("elapsed " + elapsed, elapsed >= stoppedAt + 20 && elapsed < stoppedAt + 300);
	}

	@Test
	public void gameOverRecordsTheRunsTimeWhereItRanks() throws Exception
	{
		// Places 1 to 11 become 0, so a run shorter than 60000 ms ranks second.
		Arrays.fill(Settings.highscores, 1, 12, 0);
		ZombieSurvivalGame game = startGame();
		tap(game, 240, 300);
		Thread.sleep(50);
		// At most 1000 frames, 100 s of game time, for the zombies to end the run.
		for(int i = 0; i < 1000 && game.getScreen() == game.gameScreen; i++)
		{
			frames(game, 1);
		}
		assertSame(game.gameoverScreen, game.getScreen());
		long time = game.getTimer().getElapsedMilliseconds();

		// The tap at 240,65 on the game-over screen returns to the menu; by then the time sits in
		// the table and is the fifth stored line.
		tap(game, 240, 65);
		assertSame(game.menuScreen, game.getScreen());
		assertEquals(60000, Settings.highscores[0]);
		assertEquals(time, Settings.highscores[1]);
		assertEquals(Long.toString(time), storedLines().get(4));
	}
}
