/*
 * Callback that hands a chosen prefix string to its listener.
 */
package com.dorneno.djmusicmixer.Interface;

public interface PrefixClick {
    void onClick(String prefix);
}
