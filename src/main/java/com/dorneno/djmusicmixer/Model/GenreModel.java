package com.dorneno.djmusicmixer.Model;

/**
 * A genre of the device's library: its name (kept as album, as the lists show it in the album
 * row), its MediaStore id as text, and how many songs it holds.
 */
public class GenreModel {
    String album;
    String genre;
    String size;

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public int getSize() {
        return Integer.parseInt(size);
    }

    public void setSize(String size) {
        this.size = size;
    }
}
