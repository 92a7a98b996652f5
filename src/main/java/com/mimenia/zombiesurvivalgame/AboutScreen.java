/*
 * Each frame, after the shared clear and viewport set-up, goes back to the menu on a fresh touch
 * and stretches the about image over the whole virtual area; the other lifecycle calls do nothing.
 */
package com.mimenia.zombiesurvivalgame;

import com.badlogic.gdx.Gdx;

/**
 * Shows the about image; a touch goes back to the menu.
 */
public class AboutScreen extends AbstractScreen
{
	public AboutScreen(ZombieSurvivalGame game)
	{
		super(game);
	}

    @Override
    public void render(float delta)
    {
        super.render(delta);
        // Input is read before drawing, so the frame that switches to the menu still draws the
        // about image once.
        handleInput();
        draw();
    }

    private void handleInput()
    {
    	if(Gdx.input.justTouched())
		{
			game.setScreen(game.menuScreen);
		}
    }

    private void draw()
    {
    	spriteBatch.setProjectionMatrix(cam.combined);
    	spriteBatch.begin();
		spriteBatch.draw(Assets.about, 0, 0, game.VIRTUAL_WIDTH, game.VIRTUAL_HEIGHT);
    	spriteBatch.end();
    }

	@Override
	public void show() {}

	@Override
    public void resize(int width, int height)
    {
        super.resize(width, height);
    }

	@Override
	public void dispose() {}

	@Override
	public void hide() {}

	@Override
	public void pause() {}

	@Override
	public void resume() {}
}
