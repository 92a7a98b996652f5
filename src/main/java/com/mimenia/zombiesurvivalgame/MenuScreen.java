/*
 * Draws the main menu: a backdrop, sound and vibration toggles on the left edge, and help, high
 * score and about buttons on the right, each 80 by 80. A new touch is unprojected and tested in
 * order against those areas, and any touch that hits none of them starts the game. The toggles
 * flip static flags in Settings that the game screen reads every frame.
 */
package com.mimenia.zombiesurvivalgame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector3;

public class MenuScreen extends AbstractScreen
{
	public MenuScreen(ZombieSurvivalGame game)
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
			
			// Each area follows a drawn button; for example, sound covers x below 80 and y from
			// 140 to 220, around the icon drawn at (0, 140).
			if(touchPos.x < 80 && touchPos.y > 140 && touchPos.y < 220)
			{
				Settings.soundEnabled = !Settings.soundEnabled;
				// Turning sound on plays a sample, and turning vibration on gives a 100 ms buzz,
				// as immediate feedback.
				if(Settings.soundEnabled) game.audio.playSound("brains");	
			}
			else if(touchPos.x < 80 && touchPos.y < 80)
			{
				Settings.vibrateEnabled = !Settings.vibrateEnabled;
				if(Settings.vibrateEnabled) Gdx.input.vibrate(100);
			}
			else if(touchPos.x > 400 && touchPos.y > 280)
			{
				game.setScreen(game.helpScreen1);
			}
			else if(touchPos.x > 400 && touchPos.y > 140 && touchPos.y < 220)
			{
				game.setScreen(game.highscoreScreen);
			}
			else if(touchPos.x > 400 && touchPos.y < 80)
			{
				game.setScreen(game.aboutScreen);
			}
			else 
			{
				game.setScreen(game.gameScreen);
			}
		}
    }
    
    private void draw()
    {
    	spriteBatch.setProjectionMatrix(cam.combined);
    	spriteBatch.begin();
    	
    	spriteBatch.draw(Assets.menu,0,0, game.VIRTUAL_WIDTH, game.VIRTUAL_HEIGHT);
    	
    	if(!Settings.soundEnabled) spriteBatch.draw(Assets.soundOff, 0, 140, 80, 80); 
		else spriteBatch.draw(Assets.soundOn, 0, 140, 80, 80); 
    	
		if(!Settings.vibrateEnabled) spriteBatch.draw(Assets.vibrateOff, 0, 0, 80, 80); 
		else spriteBatch.draw(Assets.vibrateOn, 0, 0, 80, 80); 
		
		spriteBatch.draw(Assets.helpButton, 400, 280, 80, 80);
		spriteBatch.draw(Assets.highscoreButton, 400, 140, 80, 80);
		spriteBatch.draw(Assets.aboutButton, 400, 0, 80, 80);
    	
    	spriteBatch.end();
    }
    
	@Override
	public void show() {}

	@Override
	public void hide() {}
	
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
