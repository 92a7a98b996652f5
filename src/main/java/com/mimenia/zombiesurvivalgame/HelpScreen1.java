/*
 * After the shared clear and viewport set-up, each frame moves on to the second help page on a
 * fresh touch and stretches the first help image across the whole virtual area; the other
 * lifecycle calls do nothing.
 */
package com.mimenia.zombiesurvivalgame;

import com.badlogic.gdx.Gdx;

/**
 * The first help page; a touch turns to the second.
 */
public class HelpScreen1 extends AbstractScreen
{
	public HelpScreen1(ZombieSurvivalGame game)
	{
		super(game);
	}

    @Override
    public void render(float delta)
    {
        super.render(delta);
        // Because input comes first, the frame of the touch still draws this page once after
        // setScreen.
        handleInput();
        draw();
    }

    private void handleInput()
    {
    	if(Gdx.input.justTouched())
		{
			game.setScreen(game.helpScreen2);
		}
    }

    private void draw()
    {
    	spriteBatch.setProjectionMatrix(cam.combined);
    	spriteBatch.begin();
		spriteBatch.draw(Assets.help1, 0, 0, game.VIRTUAL_WIDTH, game.VIRTUAL_HEIGHT);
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
