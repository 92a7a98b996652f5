/*
 * Builds every texture from internal data/<name>.png into public static fields, and cuts the
 * player sheet and four zombie sheets into walking frames with TextureRegion.split. Screens read
 * the fields directly, as AboutScreen does with about, so load must finish before any screen
 * draws; until then every field is null. A sheet becomes a grid indexed [row][column]: the row
 * picks the direction and the column one of the three frames.
 */
package com.mimenia.zombiesurvivalgame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Every image and font of the game, loaded once before the screens are made. Each walk sheet has
 * a row per direction (down, left, right, up) and a column per frame.
 */
public class Assets
{
	/**
	 * Full-area images; the about and help screens stretch theirs over the whole virtual width and
	 * height.
	 */
	public static Texture backdrop, menu, gameover, highscore, paused, about, help1, help2;
	public static Texture soundOn, soundOff, vibrateOn, vibrateOff;
	public static Texture helpButton, highscoreButton, aboutButton, retryButton, homeButton;
	public static Texture heart, heartOutline;

	public static BitmapFont cleanFont, zombieFont;

	/**
	 * Player frames are 25 by 28 pixels; the digit that ends each name is the column of that frame
	 * in its direction's row.
	 */
	public static TextureRegion playerWalkDown0, playerWalkDown1, playerWalkDown2;
	public static TextureRegion playerWalkLeft0, playerWalkLeft1, playerWalkLeft2;
	public static TextureRegion playerWalkRight0, playerWalkRight1, playerWalkRight2;
	public static TextureRegion playerWalkUp0, playerWalkUp1, playerWalkUp2;

	/**
	 * Each zombie type has its own sheet with the same layout in 24 by 32 frames; the digit after
	 * zombie picks the sheet, the last digit the column.
	 */
	public static TextureRegion zombie0WalkDown0, zombie0WalkDown1, zombie0WalkDown2;
	public static TextureRegion zombie0WalkLeft0, zombie0WalkLeft1, zombie0WalkLeft2;
	public static TextureRegion zombie0WalkRight0, zombie0WalkRight1, zombie0WalkRight2;
	public static TextureRegion zombie0WalkUp0, zombie0WalkUp1, zombie0WalkUp2;

	public static TextureRegion zombie1WalkDown0, zombie1WalkDown1, zombie1WalkDown2;
	public static TextureRegion zombie1WalkLeft0, zombie1WalkLeft1, zombie1WalkLeft2;
	public static TextureRegion zombie1WalkRight0, zombie1WalkRight1, zombie1WalkRight2;
	public static TextureRegion zombie1WalkUp0, zombie1WalkUp1, zombie1WalkUp2;

	public static TextureRegion zombie2WalkDown0, zombie2WalkDown1, zombie2WalkDown2;
	public static TextureRegion zombie2WalkLeft0, zombie2WalkLeft1, zombie2WalkLeft2;
	public static TextureRegion zombie2WalkRight0, zombie2WalkRight1, zombie2WalkRight2;
	public static TextureRegion zombie2WalkUp0, zombie2WalkUp1, zombie2WalkUp2;

	public static TextureRegion zombie3WalkDown0, zombie3WalkDown1, zombie3WalkDown2;
	public static TextureRegion zombie3WalkLeft0, zombie3WalkLeft1, zombie3WalkLeft2;
	public static TextureRegion zombie3WalkRight0, zombie3WalkRight1, zombie3WalkRight2;
	public static TextureRegion zombie3WalkUp0, zombie3WalkUp1, zombie3WalkUp2;

	/**
	 * Needs a GL context and Gdx.files in place. Each call creates new textures, so calling it
	 * twice makes a second copy of every image; a missing file throws from the Texture constructor
	 * and leaves the fields assigned after it null.
	 */
	public static void load(ZombieSurvivalGame game)
	{
		backdrop = loadTexture("backdrop");
		menu = loadTexture("menu");
		gameover = loadTexture("gameover");
		highscore = loadTexture("highscore");
		paused = loadTexture("paused");
		about = loadTexture("about");
		help1 = loadTexture("help1");
		help2 = loadTexture("help2");

		soundOn = loadTexture("soundOn");
		soundOff = loadTexture("soundOff");
		vibrateOn = loadTexture("vibrateOn");
		vibrateOff = loadTexture("vibrateOff");
		helpButton = loadTexture("helpButton");
		highscoreButton = loadTexture("highscoreButton");
		aboutButton = loadTexture("aboutButton");
		retryButton = loadTexture("retryButton");
		homeButton = loadTexture("homeButton");

		heart = loadTexture("heart");
		heartOutline = loadTexture("heartOutline");

		// No font files ship with the game, so both fonts are libGDX's built-in one.
		cleanFont = new BitmapFont();
		zombieFont = new BitmapFont();

		// With 25 by 28 frames a 75 by 112 sheet yields exactly four rows of three; split drops
		// leftover pixels at the right and bottom, and a sheet with fewer than four rows or three
		// columns throws ArrayIndexOutOfBoundsException below.
		TextureRegion[][] player = loadSheet("player", 25, 28);
		// split counts rows from the top of the image, so row 0, the walk down, is the top strip.
		playerWalkDown0 = player[0][0]; playerWalkDown1 = player[0][1]; playerWalkDown2 = player[0][2];
		playerWalkLeft0 = player[1][0]; playerWalkLeft1 = player[1][1]; playerWalkLeft2 = player[1][2];
		playerWalkRight0 = player[2][0]; playerWalkRight1 = player[2][1]; playerWalkRight2 = player[2][2];
		playerWalkUp0 = player[3][0]; playerWalkUp1 = player[3][1]; playerWalkUp2 = player[3][2];

		// Zombie frames are 24 by 32, so a 72 by 128 sheet gives the same four by three grid.
		TextureRegion[][] zombie0 = loadSheet("zombie0", 24, 32);
		zombie0WalkDown0 = zombie0[0][0]; zombie0WalkDown1 = zombie0[0][1]; zombie0WalkDown2 = zombie0[0][2];
		zombie0WalkLeft0 = zombie0[1][0]; zombie0WalkLeft1 = zombie0[1][1]; zombie0WalkLeft2 = zombie0[1][2];
		zombie0WalkRight0 = zombie0[2][0]; zombie0WalkRight1 = zombie0[2][1]; zombie0WalkRight2 = zombie0[2][2];
		zombie0WalkUp0 = zombie0[3][0]; zombie0WalkUp1 = zombie0[3][1]; zombie0WalkUp2 = zombie0[3][2];

		TextureRegion[][] zombie1 = loadSheet("zombie1", 24, 32);
		zombie1WalkDown0 = zombie1[0][0]; zombie1WalkDown1 = zombie1[0][1]; zombie1WalkDown2 = zombie1[0][2];
		zombie1WalkLeft0 = zombie1[1][0]; zombie1WalkLeft1 = zombie1[1][1]; zombie1WalkLeft2 = zombie1[1][2];
		zombie1WalkRight0 = zombie1[2][0]; zombie1WalkRight1 = zombie1[2][1]; zombie1WalkRight2 = zombie1[2][2];
		zombie1WalkUp0 = zombie1[3][0]; zombie1WalkUp1 = zombie1[3][1]; zombie1WalkUp2 = zombie1[3][2];

		TextureRegion[][] zombie2 = loadSheet("zombie2", 24, 32);
		zombie2WalkDown0 = zombie2[0][0]; zombie2WalkDown1 = zombie2[0][1]; zombie2WalkDown2 = zombie2[0][2];
		zombie2WalkLeft0 = zombie2[1][0]; zombie2WalkLeft1 = zombie2[1][1]; zombie2WalkLeft2 = zombie2[1][2];
		zombie2WalkRight0 = zombie2[2][0]; zombie2WalkRight1 = zombie2[2][1]; zombie2WalkRight2 = zombie2[2][2];
		zombie2WalkUp0 = zombie2[3][0]; zombie2WalkUp1 = zombie2[3][1]; zombie2WalkUp2 = zombie2[3][2];

		TextureRegion[][] zombie3 = loadSheet("zombie3", 24, 32);
		zombie3WalkDown0 = zombie3[0][0]; zombie3WalkDown1 = zombie3[0][1]; zombie3WalkDown2 = zombie3[0][2];
		zombie3WalkLeft0 = zombie3[1][0]; zombie3WalkLeft1 = zombie3[1][1]; zombie3WalkLeft2 = zombie3[1][2];
		zombie3WalkRight0 = zombie3[2][0]; zombie3WalkRight1 = zombie3[2][1]; zombie3WalkRight2 = zombie3[2][2];
		zombie3WalkUp0 = zombie3[3][0]; zombie3WalkUp1 = zombie3[3][1]; zombie3WalkUp2 = zombie3[3][2];
	}

	private static Texture loadTexture(String name)
	{
		return new Texture(Gdx.files.internal("data/" + name + ".png"));
	}

	/**
	 * The sheet texture is reachable only through the regions, all of which refer to it.
	 */
	private static TextureRegion[][] loadSheet(String name, int frameWidth, int frameHeight)
	{
		return TextureRegion.split(loadTexture(name), frameWidth, frameHeight);
	}
}
