/*
 * Two list orderings, by name or by date.
 */
package com.garrorel.audioplayer.playlist;

public enum SortMode
{
    NAME,
    DATE;
}
