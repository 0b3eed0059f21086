/*
 * Callback that passes a name and an active flag on click.
 */
package com.dorneno.djmusicmixer.Interface;

public interface CreationClick {
    void OnClick(String name,boolean active);
}
