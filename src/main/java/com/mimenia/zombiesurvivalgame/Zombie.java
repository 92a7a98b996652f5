/*
 * Defines a zombie character. The constructor fixes its size and speed, then uses the type number
 * 0 to 3 to pick one of four sprite sets from Assets and build its four walking animations.
 * Movement itself is left to Character, and update only passes the zombie's own speed on to it
 * each frame.
 */
package com.mimenia.zombiesurvivalgame;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.math.Vector3;

public class Zombie extends Character {
    public Zombie(Vector3 position, int type) {
        super(position, type);
        // Size is set after the super call, so these values replace whatever Character's
        // constructor assigned.
        width = 24;
        height = 32;
        // Speed must be set before the animations are built, because each frame lasts 10f / speed
        // seconds. With 25 that is 0.4 seconds per frame, or 1.6 seconds for the four-frame cycle.
        speed = 25;

        // Only types 0 to 3 match a branch, so any other type leaves the four animation fields
        // unassigned by this constructor.
        if (type == 0) {
            // Frames run 0, 1, 2, then 1 again, so the stride swings back through the middle pose
            // instead of jumping from 2 straight to 0.
            walkDownAnimation = new Animation(10f / speed, Assets.zombie0WalkDown0, Assets.zombie0WalkDown1,
                    Assets.zombie0WalkDown2, Assets.zombie0WalkDown1);
            walkLeftAnimation = new Animation(10f / speed, Assets.zombie0WalkLeft0, Assets.zombie0WalkLeft1,
                    Assets.zombie0WalkLeft2, Assets.zombie0WalkLeft1);
            walkRightAnimation = new Animation(10f / speed, Assets.zombie0WalkRight0, Assets.zombie0WalkRight1,
                    Assets.zombie0WalkRight2, Assets.zombie0WalkRight1);
            walkUpAnimation = new Animation(10f / speed, Assets.zombie0WalkUp0, Assets.zombie0WalkUp1,
                    Assets.zombie0WalkUp2, Assets.zombie0WalkUp1);
        } else if (type == 1) {
            walkDownAnimation = new Animation(10f / speed, Assets.zombie1WalkDown0, Assets.zombie1WalkDown1,
                    Assets.zombie1WalkDown2, Assets.zombie1WalkDown1);
            walkLeftAnimation = new Animation(10f / speed, Assets.zombie1WalkLeft0, Assets.zombie1WalkLeft1,
                    Assets.zombie1WalkLeft2, Assets.zombie1WalkLeft1);
            walkRightAnimation = new Animation(10f / speed, Assets.zombie1WalkRight0, Assets.zombie1WalkRight1,
                    Assets.zombie1WalkRight2, Assets.zombie1WalkRight1);
            walkUpAnimation = new Animation(10f / speed, Assets.zombie1WalkUp0, Assets.zombie1WalkUp1,
                    Assets.zombie1WalkUp2, Assets.zombie1WalkUp1);
        } else if (type == 2) {
            walkDownAnimation = new Animation(10f / speed, Assets.zombie2WalkDown0, Assets.zombie2WalkDown1,
                    Assets.zombie2WalkDown2, Assets.zombie2WalkDown1);
            walkLeftAnimation = new Animation(10f / speed, Assets.zombie2WalkLeft0, Assets.zombie2WalkLeft1,
                    Assets.zombie2WalkLeft2, Assets.zombie2WalkLeft1);
            walkRightAnimation = new Animation(10f / speed, Assets.zombie2WalkRight0, Assets.zombie2WalkRight1,
                    Assets.zombie2WalkRight2, Assets.zombie2WalkRight1);
            walkUpAnimation = new Animation(10f / speed, Assets.zombie2WalkUp0, Assets.zombie2WalkUp1,
                    Assets.zombie2WalkUp2, Assets.zombie2WalkUp1);
        } else if (type == 3) {
            walkDownAnimation = new Animation(10f / speed, Assets.zombie3WalkDown0, Assets.zombie3WalkDown1,
                    Assets.zombie3WalkDown2, Assets.zombie3WalkDown1);
            walkLeftAnimation = new Animation(10f / speed, Assets.zombie3WalkLeft0, Assets.zombie3WalkLeft1,
                    Assets.zombie3WalkLeft2, Assets.zombie3WalkLeft1);
            walkRightAnimation = new Animation(10f / speed, Assets.zombie3WalkRight0, Assets.zombie3WalkRight1,
                    Assets.zombie3WalkRight2, Assets.zombie3WalkRight1);
            walkUpAnimation = new Animation(10f / speed, Assets.zombie3WalkUp0, Assets.zombie3WalkUp1,
                    Assets.zombie3WalkUp2, Assets.zombie3WalkUp1);
        }
    }

    /**
     * The speed field is read on every call. A change to speed after construction therefore alters
     * movement but not the timing of the animations already built.
     */
    public void update(float delta) {
        super.update(delta, speed);
    }
}
