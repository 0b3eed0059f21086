/*
 * Holds a playlist's name and its tracks; the track list may be null, as PlayListFragment creates
 * new playlists without tracks.
 */
package com.dorneno.djmusicmixer.Model;

import java.util.ArrayList;

public class Playlist {
    String name;
    ArrayList<AudioModel> audioModelList;
    public Playlist(String name, ArrayList<AudioModel> audioModelList){
        this.name=name;
        // Stores the given list reference without copying, so later changes to that list show
        // here.
        this.audioModelList=audioModelList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<AudioModel> getAudioModelList() {
        return audioModelList;
    }

    public void setAudioModelList(ArrayList<AudioModel> audioModelList) {
        this.audioModelList = audioModelList;
    }
}
