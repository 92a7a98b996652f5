/*
 * Sets the player character's size, speed and walk animations, and adds a health value. The game
 * screen lowers that value on zombie contact and reads it to end the round and to size the heart
 * gauge. Movement is passed to the Character update with this player's speed.
 */
package com.mimenia.zombiesurvivalgame;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.math.Vector3;

public class Player extends Character
{
	private static final float START_HEALTH = 100;
	private float health;
	
	public Player(Vector3 position, int type)
	{
		super(position, type);
		
		width = 25;
		height = 28;
		speed = 75;
		health = START_HEALTH;
		
		// Each frame lasts 10/speed, 10/75 ≈ 0.133 seconds, and each direction cycles through
		// frames 1, 2, 1, 0.
		walkDownAnimation = new Animation(10/speed, Assets.playerWalkDown1, Assets.playerWalkDown2, Assets.playerWalkDown1, Assets.playerWalkDown0);
		walkLeftAnimation = new Animation(10/speed, Assets.playerWalkLeft1, Assets.playerWalkLeft2, Assets.playerWalkLeft1, Assets.playerWalkLeft0);
		walkRightAnimation = new Animation(10/speed, Assets.playerWalkRight1, Assets.playerWalkRight2, Assets.playerWalkRight1, Assets.playerWalkRight0);
		walkUpAnimation = new Animation(10/speed, Assets.playerWalkUp1, Assets.playerWalkUp2, Assets.playerWalkUp1, Assets.playerWalkUp0);
	}
	
	public void update(float delta)
	{
		super.update(delta, speed);
	}

	public float getHealth() {
		return health;
	}
	
	public float getHealthFraction() {
		return health/START_HEALTH;
	}
	
	public void reduceHealth(float dmg) {
		health -= dmg;
	}
	
}
