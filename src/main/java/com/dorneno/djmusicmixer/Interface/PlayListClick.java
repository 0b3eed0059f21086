/*
 * Callback with no arguments, signalling that something was added.
 */
package com.dorneno.djmusicmixer.Interface;

public interface PlayListClick {
    void Added();
}
