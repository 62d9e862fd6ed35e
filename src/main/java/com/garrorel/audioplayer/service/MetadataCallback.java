/*
 * Receives one metadata entry at a time as a name and value pair.
 */
package com.garrorel.audioplayer.service;

public interface MetadataCallback
{
    void onReceive(String name, String value);
}
