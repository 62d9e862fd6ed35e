/*
 * A generic one-method listener that receives a read value of type T.
 */
package com.garrorel.audioplayer.db;

public interface DataReadCallback<T> {

    void onDataRead(T data);

}
