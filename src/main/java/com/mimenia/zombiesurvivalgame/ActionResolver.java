package com.mimenia.zombiesurvivalgame;

/**
 * Handed in by the platform's launcher; the game calls none of its members yet.
 */
public interface ActionResolver
{
}
