/*
 * Sorts characters by z from highest to lowest, returning 1 when c2 has the larger z.
 */
package com.mimenia.zombiesurvivalgame;

import java.util.Comparator;

public class SpriteComparator implements Comparator<Character>
{
    public int compare(Character c1, Character c2) 
    {
    	if(c2.z - c1.z > 0)
            return 1;
    	else if(c2.z - c1.z < 0)
            return -1;
    	else
            return 0;
    }
}
