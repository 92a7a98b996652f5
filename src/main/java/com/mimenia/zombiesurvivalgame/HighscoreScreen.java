/*
 * Shows the twelve best times from Settings.highscores on a backdrop, in three columns of four,
 * and goes back to the menu on any new touch. The times are copied into an int array when the
 * screen is built and again each time it is shown, so a score added by the game over screen
 * appears on the next visit. Ranks run down the first column, then the second and then the third,
 * following the highest-first order that Settings.addScore keeps.
 */
package com.mimenia.zombiesurvivalgame;

import com.badlogic.gdx.Gdx;

public class HighscoreScreen extends AbstractScreen
{
	/**
	 * Matches Settings.highscores index for index; the loop bound of 12 must fit both arrays.
	 */
	private int[] bestTimes = new int[12]; // highscores as int, for formatTimeMMSS

	public HighscoreScreen(ZombieSurvivalGame game)
	{
		super(game);
		
		updateBestTimes();	
	}
	
	private void updateBestTimes()
	{
		for(int i = 0; i<12; i++)
		{
			bestTimes[i] = (int) Settings.highscores[i];
		}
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
			game.setScreen(game.menuScreen);
		}
    }
    
    private void draw()
    {
    	spriteBatch.setProjectionMatrix(cam.combined);
    	spriteBatch.begin();
    	
		spriteBatch.draw(Assets.highscore,0,0, game.VIRTUAL_WIDTH, game.VIRTUAL_HEIGHT);
		
		// Rows step down 50 units from y 250 to y 100, and the columns sit at x 87, 207 and 327.
		Assets.zombieFont.draw(spriteBatch, game.getTimer().formatTimeMMSS(bestTimes[0]), 87, 250);
		Assets.zombieFont.draw(spriteBatch, game.getTimer().formatTimeMMSS(bestTimes[1]), 87, 200);
		Assets.zombieFont.draw(spriteBatch, game.getTimer().formatTimeMMSS(bestTimes[2]), 87, 150);
		Assets.zombieFont.draw(spriteBatch, game.getTimer().formatTimeMMSS(bestTimes[3]), 87, 100);
	    
	    Assets.zombieFont.draw(spriteBatch, game.getTimer().formatTimeMMSS(bestTimes[4]), 207, 250);
		Assets.zombieFont.draw(spriteBatch, game.getTimer().formatTimeMMSS(bestTimes[5]), 207, 200);
		Assets.zombieFont.draw(spriteBatch, game.getTimer().formatTimeMMSS(bestTimes[6]), 207, 150);
		Assets.zombieFont.draw(spriteBatch, game.getTimer().formatTimeMMSS(bestTimes[7]), 207, 100);

	    Assets.zombieFont.draw(spriteBatch, game.getTimer().formatTimeMMSS(bestTimes[8]), 327, 250);
		Assets.zombieFont.draw(spriteBatch, game.getTimer().formatTimeMMSS(bestTimes[9]), 327, 200);
		Assets.zombieFont.draw(spriteBatch, game.getTimer().formatTimeMMSS(bestTimes[10]), 327, 150);
		Assets.zombieFont.draw(spriteBatch, game.getTimer().formatTimeMMSS(bestTimes[11]), 327, 100);

    	spriteBatch.end();
    }

	@Override
	public void show()
	{
		updateBestTimes();
	}
	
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
