package com.mimenia.zombiesurvivalgame;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessFiles;
import com.badlogic.gdx.backends.headless.mock.audio.MockAudio;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.GdxNativesLoader;

import java.io.File;
import java.io.IOException;
import java.nio.IntBuffer;
import java.nio.file.Files;
import org.mockito.stubbing.Answer;

/**
 * libGDX without a display: a window of the virtual size, frames of a tenth of a second, a GL
 * that draws nothing, touches played at points of the 480x360 area, and a temporary home for the
 * settings file.
 */
class GameHarness
{
	static final File settingsFile;
	private static final long[] defaultHighscores = Settings.highscores.clone();
	private static final TouchInput input = new TouchInput();

	static
	{
		try
		{
			File home = Files.createTempDirectory("zombiesurvival-home").toFile();
			System.setProperty("user.home", home.getPath());
			settingsFile = new File(home, Settings.file);
			home.deleteOnExit();
			settingsFile.deleteOnExit();
		}
		catch(IOException e)
		{
			throw new ExceptionInInitializerError(e);
		}
		GdxNativesLoader.load();
		Gdx.app = mock(Application.class);
		Gdx.files = new HeadlessFiles();
		Gdx.audio = new MockAudio();
		Gdx.input = input;
		Gdx.graphics = new MockGraphics()
		{
			@Override public int getWidth() { return 480; }
			@Override public int getHeight() { return 360; }
			@Override public float getDeltaTime() { return 0.1f; }
		};
		GL20 gl = mock(GL20.class);
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		Answer<Void> success = invocation -> { invocation.<IntBuffer>getArgument(2).put(0, 1); return null; };
		doAnswer(success).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any());
		doAnswer(success).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any());
		Gdx.gl = Gdx.gl20 = gl;
	}

	/** Default settings in memory and no settings file. */
	static void resetSettings()
	{
		settingsFile.delete();
		Settings.soundEnabled = true;
		Settings.vibrateEnabled = true;
		Settings.runGameCounter = 0;
		System.arraycopy(defaultHighscores, 0, Settings.highscores, 0, 12);
	}

	static ZombieSurvivalGame startGame()
	{
		ZombieSurvivalGame game = new ZombieSurvivalGame(new DesktopLauncher());
		game.create();
		return game;
	}

	/** Presses at x, y of the virtual area (0,0 at the bottom left) and holds. */
	static void press(int x, int y)
	{
		input.x = x;
		input.y = 360 - y;
		input.touched = input.justTouched = true;
	}

	static void release()
	{
		input.touched = input.justTouched = false;
	}

	/** A frame with a new touch at x, y, then the touch ends. */
	static void tap(ZombieSurvivalGame game, int x, int y)
	{
		press(x, y);
		game.render();
		release();
	}

	static void frames(ZombieSurvivalGame game, int count)
	{
		for(int i = 0; i < count; i++)
		{
			game.render();
			input.justTouched = false;
		}
	}

	private static class TouchInput extends MockInput
	{
		int x, y;
		boolean touched, justTouched;

		@Override public int getX() { return x; }
		@Override public int getY() { return y; }
		@Override public boolean isTouched() { return touched; }
		@Override public boolean justTouched() { return justTouched; }
	}
}
