/*
 * Each sound or music is created from internal data/<name>.wav on its first request and cached by
 * name, so later calls reuse the same object and a music keeps its volume and looping.
 */
package com.mimenia.zombiesurvivalgame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.ObjectMap;

/**
 * Plays the game's sounds and music by name; each file is loaded on first use and kept. Callers
 * check Settings.soundEnabled themselves.
 */
public class Audio
{
	private final ObjectMap<String, Sound> sounds = new ObjectMap<String, Sound>();
	private final ObjectMap<String, Music> musics = new ObjectMap<String, Music>();

	public void playSound(String name)
	{
		if(!sounds.containsKey(name)) sounds.put(name, Gdx.audio.newSound(Gdx.files.internal("data/" + name + ".wav")));
		sounds.get(name).play();
	}

	public void playAndLoopMusic(String name)
	{
		Music music = getMusic(name);
		music.setLooping(true);
		music.play();
	}

	public void setMusicVolume(String name, float volume)
	{
		getMusic(name).setVolume(volume);
	}

	/**
	 * Only musics requested so far are in the map, and stopping one rewinds it, so a later play
	 * starts from the beginning.
	 */
	public void stopAllMusics()
	{
		for(Music music : musics.values())
		{
			music.stop();
		}
	}

	private Music getMusic(String name)
	{
		if(!musics.containsKey(name)) musics.put(name, Gdx.audio.newMusic(Gdx.files.internal("data/" + name + ".wav")));
		return musics.get(name);
	}
}
