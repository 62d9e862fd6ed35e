/*
 * A single callback for a back press, answered with a boolean.
 */
package com.garrorel.base.listeners;

public interface OnBackPressListener {
    boolean onBackPressed();
}
