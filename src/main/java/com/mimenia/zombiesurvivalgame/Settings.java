/*
 * Keeps game options and a twelve-entry high score table in static fields, and reads and writes
 * them to an external file as newline-separated text. Both load and save use the same order: sound
 * flag, vibration flag, run counter, then twelve scores.
 */
package com.mimenia.zombiesurvivalgame;

import com.badlogic.gdx.Gdx;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class Settings
{
	public static final String file =".zombiesurvival";
	
	public static final long[] highscores = new long[]{
		60000, 55000, 52000, 46000,
		30000, 25000, 22000, 20000,
		19000, 17000, 15000, 10000,
	};
	
	public static boolean soundEnabled = true;
	public static boolean vibrateEnabled = true;
	public static int runGameCounter = 0;
	
	public static void load()
	{
		BufferedReader in = null;
		try 
		{
			in = new BufferedReader(new InputStreamReader(Gdx.files.external(file).read()));
			
			soundEnabled = Boolean.parseBoolean(in.readLine());
			vibrateEnabled = Boolean.parseBoolean(in.readLine());
			runGameCounter = Integer.parseInt(in.readLine());
			
			for(int i=0; i<12; i++)
			{
				// Scores are parsed as int although they are saved as long, so a line that does
				// not fit an int ends the load there.
				highscores[i] = Integer.parseInt(in.readLine()); // int parse
			}
			
		} 
		catch (Throwable e) 
		{
			// keep whatever was read so far
		}
		finally
		{
			if(in != null)
			{
				try
				{
					in.close();
				}
				catch(IOException e)
				{
					
				}
			}
		}
	}
	
	public static void save()
	{
		BufferedWriter out = null;
		
		try 
		{
			// Passing false overwrites the file instead of appending to it.
			out = new BufferedWriter(new OutputStreamWriter(Gdx.files.external(file).write(false)));
			
			out.write(Boolean.toString(soundEnabled));
			out.write("\n"); // new line
			out.write(Boolean.toString(vibrateEnabled));
			out.write("\n");
			out.write(Integer.toString(runGameCounter));
			out.write("\n");
			
			for(int i = 0; i < 12; i++)
			{
				out.write(Long.toString(highscores[i]));
				out.write("\n");
			}
		}	
		catch (IOException e) 
		{
			
		}
		finally
		{
			if(out != null)
			{
				try
				{
					out.close();
				}
				catch(IOException e)
				{
					
				}
			}
		}
	}
	
	/**
	 * Keeps the table sorted highest first. The score goes before the first strictly smaller
	 * entry, the entries below it shift down one place and the last is dropped. With the starting
	 * table, 50000 lands at index 3 ahead of 46000, and 10000 falls off.
	 */
	public static void addScore(long score)
	{
		for(int i =0; i<12; i++)
		{
			if(highscores[i]<score)
			{
				for(int j=11; j>i; j--)
				{
					highscores[j] = highscores[j-1];
				}
				highscores[i] = score;
				break;
			}
		}
	}
}
