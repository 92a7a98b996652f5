package com.mimenia.zombiesurvivalgame;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector3;

/**
 * A walking figure, kept by its centre. z follows the centre's y, so a character higher on the
 * screen sorts first and is drawn behind.
 */
public class Character
{
	public float width, height, speed;
	public float z;

	public Animation<TextureRegion> walkDownAnimation, walkLeftAnimation, walkRightAnimation, walkUpAnimation;

	private final Vector3 position;
	private final Vector3 target = new Vector3();
	private Animation<TextureRegion> facing;
	private float stateTime;

	public Character(Vector3 position, int type)
	{
		this.position = position;
		target.set(position);
		z = position.y;
	}

	public void setTarget(Vector3 target)
	{
		this.target.set(target);
	}

	public void update(float delta, float speed)
	{
		float dx = target.x - position.x;
		float dy = target.y - position.y;
		float distance = (float) Math.sqrt(dx * dx + dy * dy);

		if(distance > 0)
		{
			// A step never goes past the target.
			float step = Math.min(speed * delta, distance);
			position.add(dx / distance * step, dy / distance * step, 0);

			if(Math.abs(dx) > Math.abs(dy)) facing = dx < 0 ? walkLeftAnimation : walkRightAnimation;
			else facing = dy < 0 ? walkDownAnimation : walkUpAnimation;
			stateTime += delta;
		}

		z = position.y;
	}

	public Vector3 getPosition()
	{
		return position;
	}

	public Vector3 getCentrePos()
	{
		return position;
	}

	public TextureRegion getFrame()
	{
		// Until it first walks, a character faces down.
		return (facing == null ? walkDownAnimation : facing).getKeyFrame(stateTime, true);
	}

	public float getWidth()
	{
		return width;
	}

	public float getHeight()
	{
		return height;
	}
}
