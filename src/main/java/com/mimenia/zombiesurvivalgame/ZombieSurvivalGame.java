/*
 * Loads settings and assets, builds one instance of each screen sharing this game, and starts on
 * the menu. Screens reach the shared audio, timer and action resolver through the public fields.
 * Pausing stops the timer and saves the settings.
 */
package com.mimenia.zombiesurvivalgame;

import com.badlogic.gdx.Game;

public class ZombieSurvivalGame extends Game {
    public final int VIRTUAL_WIDTH = 480;
    public final int VIRTUAL_HEIGHT = 360;
    /**
     * The cast keeps this from being integer division, which would give 1; the result is 480 / 360
     * ≈ 1.333.
     */
    public final float ASPECT_RATIO = (float)VIRTUAL_WIDTH / VIRTUAL_HEIGHT;

    public Audio audio;

    public AboutScreen aboutScreen;
    public GameScreen gameScreen;
    public GameoverScreen gameoverScreen;
    public HelpScreen1 helpScreen1;
    public HelpScreen2 helpScreen2;
    public HighscoreScreen highscoreScreen;
    public MenuScreen menuScreen;

    private Timer timer;

    public ActionResolver actionResolver;

    ZombieSurvivalGame(ActionResolver actionResolver) {
        this.actionResolver = actionResolver;
    }

    /**
     * Settings are loaded before anything else, so the session counter incremented below builds on
     * the stored count.
     */
    @Override public void create() {
        Settings.load();

        Assets.load(this);
        timer = new Timer();
        audio = new Audio();
        aboutScreen = new AboutScreen(this);
        gameScreen = new GameScreen(this);
        gameoverScreen = new GameoverScreen(this);
        helpScreen1 = new HelpScreen1(this);
        helpScreen2 = new HelpScreen2(this);
        highscoreScreen = new HighscoreScreen(this);
        menuScreen = new MenuScreen(this);

        // update session count
        Settings.runGameCounter += 1;

        this.setScreen(menuScreen);
    }

    @Override
    public void pause() {
        // Saving here persists the incremented session counter along with any other settings
        // changed during play.
        timer.stop();
        Settings.save();
    }

    public Timer getTimer() {
        return timer;
    }
}
