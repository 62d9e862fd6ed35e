/*
 * Argument-free message asking the screen to show its help hints.
 */
package com.garrorel.audioplayer.events;

public class EventShowHelp {

    public EventShowHelp() {
    }
}
