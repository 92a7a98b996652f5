/*
 * Elapsed time is the kept milliseconds of finished spans plus, while running, the wall-clock time
 * since the last resume; stop folds the open span into the kept total.
 */
package com.mimenia.zombiesurvivalgame;

import com.badlogic.gdx.utils.TimeUtils;

/**
 * The clock of a run. Time while it stands still is not counted.
 */
public class Timer
{
	private long keptMilliseconds;
	private long runningSince;
	private boolean running;

	public void reset()
	{
		keptMilliseconds = 0;
		running = false;
	}

	public void start()
	{
		keptMilliseconds = 0;
		resume();
	}

	public void stop()
	{
		// A repeated stop keeps the same total.
		keptMilliseconds = getElapsedMilliseconds();
		running = false;
	}

	public void resume()
	{
		runningSince = TimeUtils.millis();
		running = true;
	}

	public long getElapsedMilliseconds()
	{
		if(running) return keptMilliseconds + TimeUtils.millis() - runningSince;
		return keptMilliseconds;
	}

	public String getElapsed()
	{
		return formatTimeMMSS((int) getElapsedMilliseconds());
	}

	public String formatTimeMMSS(int milliseconds)
	{
		int seconds = milliseconds / 1000;
		// 65000 ms is 65 seconds, shown as 01:05.
		return String.format("%02d:%02d", seconds / 60, seconds % 60);
	}
}
