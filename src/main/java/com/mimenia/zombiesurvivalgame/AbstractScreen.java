package com.mimenia.zombiesurvivalgame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

/**
 * Base of every screen: a camera over the virtual area, with 0,0 at the bottom left, fitted into
 * the window at the game's aspect ratio, centred between bars.
 */
public abstract class AbstractScreen implements Screen
{
	protected final ZombieSurvivalGame game;
	protected SpriteBatch spriteBatch = new SpriteBatch();
	protected final OrthographicCamera cam = new OrthographicCamera();
	protected final BitmapFont font = new BitmapFont();
	private final Rectangle viewport = new Rectangle();

	public AbstractScreen(ZombieSurvivalGame game)
	{
		this.game = game;
		cam.setToOrtho(false, game.VIRTUAL_WIDTH, game.VIRTUAL_HEIGHT);
	}

	public Rectangle getViewport()
	{
		return viewport;
	}

	@Override
	public void render(float delta)
	{
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		cam.update();
		Gdx.gl.glViewport((int) viewport.x, (int) viewport.y, (int) viewport.width, (int) viewport.height);
	}

	@Override
	public void resize(int width, int height)
	{
		// A wider window gets bars at the sides, a taller one at the top and bottom.
		float viewportWidth = Math.min(width, height * game.ASPECT_RATIO);
		float viewportHeight = viewportWidth / game.ASPECT_RATIO;
		viewport.set((width - viewportWidth) / 2, (height - viewportHeight) / 2, viewportWidth, viewportHeight);
	}
}
