/*
 * After the shared clear and viewport set-up, each frame goes back to the menu on a fresh touch
 * and stretches the second help image across the whole virtual area; the other lifecycle calls do
 * nothing.
 */
package com.mimenia.zombiesurvivalgame;

import com.badlogic.gdx.Gdx;

/**
 * The second help page; a touch goes back to the menu.
 */
public class HelpScreen2 extends AbstractScreen
{
	public HelpScreen2(ZombieSurvivalGame game)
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
			game.setScreen(game.menuScreen);
		}
    }

    private void draw()
    {
    	spriteBatch.setProjectionMatrix(cam.combined);
    	spriteBatch.begin();
		spriteBatch.draw(Assets.help2, 0, 0, game.VIRTUAL_WIDTH, game.VIRTUAL_HEIGHT);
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
