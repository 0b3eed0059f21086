package com.dorneno.djmusicmixer.Model;

/**
 * One song of the device's library: its file path, title, album and artist. Playlists keep it
 * through Gson, so it holds plain strings only.
 */
public class AudioModel {
    String aPath;
    String aName;
    String aAlbum;
    String aArtist;
    String aDuration;

    public AudioModel(String aPath, String aName, String aAlbum, String aArtist, String aDuration) {
        this.aPath = aPath;
        this.aName = aName;
        this.aAlbum = aAlbum;
        this.aArtist = aArtist;
        this.aDuration = aDuration;
    }

    public String getaPath() {
        return aPath;
    }

    public String getaName() {
        return aName;
    }

    public String getaAlbum() {
        return aAlbum;
    }

    public String getaArtist() {
        return aArtist;
    }
}
