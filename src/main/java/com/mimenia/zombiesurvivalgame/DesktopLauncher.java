package com.mimenia.zombiesurvivalgame;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * The desktop start: a window of the game's virtual size, where a click is a touch and minimising
 * and restoring the window pause and resume the game.
 */
public class DesktopLauncher implements ActionResolver
{
	public static void main(String[] args)
	{
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Zombie Survival Game");
		ZombieSurvivalGame game = new ZombieSurvivalGame(new DesktopLauncher());
		config.setWindowedMode(game.VIRTUAL_WIDTH, game.VIRTUAL_HEIGHT);
		new Lwjgl3Application(game, config);
	}
}
