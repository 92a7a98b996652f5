/*
 * Runs one round of play: each render reads touch input, then advances a GameState machine, then
 * draws. Ready resets everything and moves straight to Running. Running moves the player toward
 * the touch, steers every zombie at the player, spawns more zombies over time and re-sorts the
 * sprites. When health drops to zero or below, the state becomes GameOver, which switches to the
 * game over screen and leaves the state at Ready for the next visit. The platform resume hook sets
 * Paused, and any new touch continues the round.
 */
package com.mimenia.zombiesurvivalgame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.TimeUtils;

import java.util.Iterator;
import java.util.Random;

public class GameScreen extends AbstractScreen
{
	/**
	 * Health lost per second of contact with one zombie, scaled by delta: a 100 health player dies
	 * after 2 seconds touching one zombie, or 1 second touching two.
	 */
	private static final int ZOMBIE_DMG = 50;

	/**
	 * The spawn rate is in spawns per second and starts at MIN_SPAWN_RATE, one zombie every 2
	 * seconds, rising toward MAX_SPAWN_RATE, one every 0.2 seconds.
	 */
	private static final float MIN_SPAWN_RATE = 0.5f;
	private static final float MAX_SPAWN_RATE = 5f;

	private static final int MAX_ZOMBIES = 100;
	
	enum GameState 
	{
		Ready, Running, Paused, GameOver
	}

	private Random randomGenerator = new Random();
	private SpriteComparator comparator = new SpriteComparator();
	private float lastZombieSpawnTime;
	private float spawnRate;

	
	GameState gameState = GameState.Ready;

	private Vector3 startPos = new Vector3(240, 180, 0f);
	private Player player = new Player(startPos, 0);
	private Array<Zombie> zombies = new Array<Zombie>();
    /**
     * Holds the zombies plus the player, rebuilt and sorted each running frame; draw iterates this
     * list, so its order is the paint order.
     */
    private Array<Character> characters = new Array<Character>(); 

	public GameScreen(final ZombieSurvivalGame game)
	{
		super(game);
	}

    @Override
    public void render(float delta)
    {
        super.render(delta);
        handleInput();
        updateState(delta);
        draw();
    }
    
    /**
     * While running, a held touch becomes the player's target after the camera converts it from
     * screen to world coordinates, and with no touch the target is the player's own centre. A
     * touch that unpauses is not read as movement until the next frame, because the Running check
     * comes first.
     */
    private void handleInput()
    {
    	if(gameState == GameState.Running)
    	{
    		if(Gdx.input.isTouched()) 
    		{
				Vector3 touchPos = new Vector3(Gdx.input.getX(), Gdx.input.getY(), 0);
				cam.unproject(touchPos,  this.getViewport().x, this.getViewport().y, this.getViewport().width, this.getViewport().height);
				player.setTarget(touchPos); 			
			}
    		else
    		{
    			player.setTarget(player.getCentrePos());
    		}
    	}
    	
    	if(gameState == GameState.Paused && Gdx.input.justTouched())
    	{
    		unpause();
    	}    		
    }
    
    /**
     * The checks are separate ifs, so a Ready frame starts the round and runs its first Running
     * update at once, and a death found in the Running block reaches gameOver in the same call,
     * after that frame's zombie loop, spawn and sort.
     */
    private void updateState(float delta)
    {
    	if(gameState == GameState.Ready)
    	{
    		gameStart();
    	}
    	
    	if(gameState == GameState.Running) // check if game state is running
    	{
    		player.update(delta); // update player
    		
			if(player.getHealth() <= 0) gameState = GameState.GameOver; // Player dead
			
			// Runs before any zombie moves this frame.
			removeOverlapZombies();
			
			
			for(Iterator<Zombie> iter = zombies.iterator(); iter.hasNext(); ) // Loop through zombies
			{
				Zombie zombie = iter.next();
				
				// Contact means the zombie lies within half the player's width of the player's
				// position, which is 12.5 units for a width of 25.
				if(zombie.getPosition().dst(player.getPosition()) < player.width/2) // Zombie collide player
				{
					player.reduceHealth(delta * ZOMBIE_DMG); // constant take damage
					if(Settings.vibrateEnabled) Gdx.input.vibrate(100);
				}
				
				zombie.setTarget(player.getCentrePos()); // Zombie target		
				zombie.update(delta); // Update zombie
			} 
									
			// The interval is one second in nanoseconds divided by the rate: 2,000,000,000 ns at
			// 0.5, and 200,000,000 ns at 5.
			if(TimeUtils.nanoTime() - lastZombieSpawnTime > 1000000000/spawnRate) // Spawn spawnRate times per second
				spawnZombie(); // Spawn new zombie
						
			orderCharacterSprites(); 
    	}
    	
    	if(gameState == GameState.GameOver)
    	{
    		gameOver();
    	}
    }
    
    /**
     * Builds a new player at (240, 180) instead of reusing the old one, empties both lists, drops
     * the spawn rate back to the minimum and resets the game timer, so elapsed time covers this
     * round alone.
     */
    private void gameStart()
    {
    	player = new Player(new Vector3(240, 180, 0f), 0);
		zombies.clear();
		characters.clear();
		lastZombieSpawnTime = 0;
		spawnRate = MIN_SPAWN_RATE;
		
		game.getTimer().reset();
		game.getTimer().start();
		
		if(Settings.soundEnabled)
		{
			game.audio.setMusicVolume("recall_shadows", 0.3f);
			game.audio.playAndLoopMusic("recall_shadows");
		}
			
		
		gameState = GameState.Running;
    }
    
    private void unpause()
    {
    	game.getTimer().resume();
    	gameState = GameState.Running;
    }
    
    /**
     * Setting Ready after the screen switch means gameStart builds a new round the next time this
     * screen renders.
     */
    private void gameOver()
    {
		if(Settings.soundEnabled) game.audio.playSound("oh_no");
		
		game.getTimer().stop();
		game.audio.stopAllMusics();
		
		game.setScreen(game.gameoverScreen);	
		gameState = GameState.Ready;
    }
    
    /**
     * For each pair i < j closer than 2 units, removes the zombie at index i; zombies.size is read
     * again on every check, so the loops stay within the shrunk array.
     */
    private void removeOverlapZombies()
    {
    	for(int i=0; i < zombies.size; i++)
		{
			for(int j=i+1; j < zombies.size; j++)
			{
				if(zombies.get(i).getPosition().dst(zombies.get(j).getPosition()) < 2f)
				{
					zombies.removeIndex(i); // array removeIndex
				}			
			}
		}
    }
    
    /**
     * Adds nothing while MAX_ZOMBIES are alive. Otherwise it picks one of four edges uniformly and
     * places the zombie at a random point along that edge, at a fixed coordinate just beyond it.
     */
    private void spawnZombie()
    {
		if(zombies.size < MAX_ZOMBIES) // check max zombie
		{		
			int spawnRegion = randomGenerator.nextInt(4); // Get random number
	
			if(spawnRegion == 0) // spawn from outside left
			{
				addZombie(new Vector3(-20f, randomGenerator.nextInt(game.VIRTUAL_HEIGHT), 0f));
			}
			
			if(spawnRegion == 1) // spawn from outside right
			{
				addZombie(new Vector3(500, randomGenerator.nextInt(game.VIRTUAL_HEIGHT), 0f));
			}
			
			if(spawnRegion == 2) // spawn from outside up
			{
				addZombie(new Vector3(randomGenerator.nextInt(game.VIRTUAL_WIDTH), 380, 0f));
			}
			
			if(spawnRegion == 3) // spawn from outside down
			{
				addZombie(new Vector3(randomGenerator.nextInt(game.VIRTUAL_WIDTH), -20f, 0f));
			}
			
			maybeIncreaseSpawnRate();
		}
	}
    
    /**
     * The zombie type is drawn from 0 to 3. With sound on, three of the nine outcomes play a
     * taunt, so about one spawn in three is voiced.
     */
    private void addZombie(Vector3 centrePos)
    {
    	int zombieType = randomGenerator.nextInt(4);
		zombies.add(new Zombie(centrePos, zombieType)); // Add zombies to array
		// The timestamp is set only when a zombie is really added, so while the cap blocks
		// spawning the interval check stays true and a spawn is retried every frame.
		lastZombieSpawnTime = TimeUtils.nanoTime(); // update last spawn time
		
		if(Settings.soundEnabled)
		{
			int sound = randomGenerator.nextInt(9);
			if(sound == 0) game.audio.playSound("brains");
			if(sound == 1) game.audio.playSound("gonna_eat");
			if(sound == 2) game.audio.playSound("yummy");	
		}
		
    }
    
    /**
     * Each spawn has a one in four chance to multiply the rate by 1.1 while it is below the cap.
     * From 0.5 this takes 25 raises, and the last one lifts it from about 4.92 to about 5.42.
     */
    private void maybeIncreaseSpawnRate()
    {
    	if(spawnRate<MAX_SPAWN_RATE)
		{
			if(randomGenerator.nextInt(4) == 0) spawnRate *= 1.1;
		}	
    }
    
    /**
     * SpriteComparator sorts from highest z to lowest, and draw paints in list order, so
     * characters with lower z are painted later and appear on top.
     */
    private void orderCharacterSprites()
    {
    	characters.clear();
		characters.addAll(zombies); // add all zombies
		characters.add(player); // add player
		characters.sort(comparator); // order them
    }
    
    /**
     * Running and Paused draw the same scene, and Paused adds a full-screen overlay; other states
     * draw nothing.
     */
    private void draw() 
    {   	
    	if(gameState == GameState.Running)
        {
    		spriteBatch.setProjectionMatrix(cam.combined);
    		spriteBatch.begin();
    	      	
    		spriteBatch.draw(Assets.backdrop, 0,0, game.VIRTUAL_WIDTH, game.VIRTUAL_HEIGHT);
    		
    		for (Character character : characters) // For every sprite
    		{
				spriteBatch.draw(character.getFrame(), // Draw object
								character.getCentrePos().x - character.getWidth()/2, // x
								character.getCentrePos().y - character.getHeight()/2, // y
								character.getWidth(), character.getHeight()); // widht, height 
			}
    		
    		Assets.cleanFont.draw(spriteBatch, game.getTimer().getElapsed(), 360, 340); // get timer
    		
    		// The heart's y is 260 plus 40 times the health fraction, and its source y is 256
    		// minus 256 times the fraction. At full health it sits at y 300 with source y 0, level
    		// with the outline; at half health it sits at y 280 with source y 128.
    		spriteBatch.draw(Assets.heart, 10, (int) (player.getHealthFraction()*40) + 260,		
    				0f,0f, 
    				40,40, 
    				1f,1f, 
    				0f, 
    				0, 256-(int)(player.getHealthFraction()*256), 256,256, // x, y, widht, height
    				false, false); // heart filled by health
    		
    		spriteBatch.draw(Assets.heartOutline, 10, 300, 40,40);
    		
    		spriteBatch.end();
        }
    	
    	if(gameState == GameState.Paused)
    	{
    		spriteBatch.setProjectionMatrix(cam.combined);
    		spriteBatch.begin();
    			
    		spriteBatch.draw(Assets.backdrop, 0,0, game.VIRTUAL_WIDTH, game.VIRTUAL_HEIGHT);
    		
    		for (Character character : characters) // For every sprite
    		{
				spriteBatch.draw(character.getFrame(), // Draw object
								character.getCentrePos().x - character.getWidth()/2, // x
								character.getCentrePos().y - character.getHeight()/2, // y
								character.getWidth(), character.getHeight()); // widht, height 
			}
    		
    		Assets.cleanFont.draw(spriteBatch, game.getTimer().getElapsed(), 360, 340); // score
    		
    		spriteBatch.draw(Assets.heart, 10, (int) (player.getHealthFraction()*40) + 260, 
					0f,0f, 40,40, 
					1f,1f, 
					0f, 
					0, 256-(int)(player.getHealthFraction()*256), 256,256, // x, y, widht, height
					false, false); // heart filled by health
    		spriteBatch.draw(Assets.heartOutline, 10, 300, 40,40);
    		
    		spriteBatch.draw(Assets.paused, 0, 0, game.VIRTUAL_WIDTH, game.VIRTUAL_HEIGHT); // pause screen paused text
    		
    		spriteBatch.end();
    	}
        
    }

    @Override
    public void resize(int width, int height)
    {
        super.resize(width, height);
    }

    @Override
    public void pause()
    {

    }

    @Override
    public void resume()
    {
    	// show the pause screen when coming back to the game
    	gameState = GameState.Paused;
    }

    @Override
    public void dispose()
    {

    }

    @Override
    public void show()
    {

    }

    @Override
    public void hide()
    {

    }
}
