/*
 * Constant order matters, since the ordinals are saved in preferences.
 */
package com.garrorel.audioplayer.playlist;

public enum RepeatMode
{
    REPEAT_NONE,
    REPEAT_ONE,
    REPEAT_ALL;
}
