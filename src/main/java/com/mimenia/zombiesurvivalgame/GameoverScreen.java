/*
 * Shows the finished round's elapsed time and three 80 by 80 buttons along the bottom: retry, home
 * and high scores. A new touch is unprojected to world coordinates and tested against each
 * button's bounds, which match the rectangles that draw uses; touches elsewhere do nothing.
 * Leaving the screen by any route runs hide, which offers the round's time to the high score table
 * and writes the settings file.
 */
package com.mimenia.zombiesurvivalgame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector3;

public class GameoverScreen extends AbstractScreen
{
	public GameoverScreen(ZombieSurvivalGame game)
	{
		super(game);
	}
	
    @Override
    public void render(float delta)
    {
        super.render(delta);
        handleInput();
        draw();
    }
    
    private void handleInput()
    {
    	if(Gdx.input.justTouched())
		{
			Vector3 touchPos = new Vector3(Gdx.input.getX(), Gdx.input.getY(), 0);

			cam.unproject(touchPos,  this.getViewport().x, this.getViewport().y, this.getViewport().width, this.getViewport().height);
			
			// Retry returns to the game screen, whose state is Ready after gameOver, so a fresh
			// round begins there.
			if(touchPos.x > 100 && touchPos.x < 180 && touchPos.y > 25 && touchPos.y < 105)
			{
				game.setScreen(game.gameScreen);
			}
			else if(touchPos.x > 200 && touchPos.x < 280 && touchPos.y > 25 && touchPos.y < 105)
			{
				game.setScreen(game.menuScreen);
			}
			else if(touchPos.x > 300 && touchPos.x < 380 && touchPos.y > 25 && touchPos.y < 105)
			{
				game.setScreen(game.highscoreScreen);
			}
		}
    }
    
    private void draw()
    {
    	spriteBatch.setProjectionMatrix(cam.combined);
    	spriteBatch.begin();
    	
    	spriteBatch.draw(Assets.gameover,0,0, game.VIRTUAL_WIDTH, game.VIRTUAL_HEIGHT);	
    	
    	font.setColor(1f, 1f, 1f, 1f);
    	Assets.zombieFont.draw(spriteBatch, game.getTimer().getElapsed(), 205, 280);
		
		spriteBatch.draw(Assets.retryButton, 100, 25, 80, 80);
		spriteBatch.draw(Assets.homeButton, 200, 25, 80, 80);
		spriteBatch.draw(Assets.highscoreButton, 300, 25, 80, 80);
    	
    	spriteBatch.end();
    }

	@Override
	public void show() {}

	@Override
	public void hide() 
	{
		Settings.addScore(game.getTimer().getElapsedMilliseconds()); // kept only if it ranks
		Settings.save();
	}
	
	@Override
    public void resize(int width, int height)
    {
        super.resize(width, height);
    }

	@Override
	public void pause() {}

	@Override
	public void resume() {}

	@Override
	public void dispose() {}
}
