/*
 * Builds a three-column grid of distinct artists, albums or genres taken from the shared track
 * lists in GRWINFT_SelectMusic, with a track count beside each name, chosen by the "key" argument.
 * The keyed constructor stores the key in the fragment arguments, and onCreateView reads it back,
 * so every instance must be made through newInstance or that constructor. onCreateView fills
 * artistlist and listnumber side by side and hands both to Albums_Adapter. It also appends to the
 * static audioList and genrelist, which are shared by every instance and are not cleared here.
 */
package com.dorneno.djmusicmixer.Fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dorneno.djmusicmixer.Activity.GRWINFT_SelectMusic;
import com.dorneno.djmusicmixer.Adapter.Albums_Adapter;
import com.dorneno.djmusicmixer.Model.AudioModel;
import com.dorneno.djmusicmixer.Model.GenreModel;
import com.dorneno.djmusicmixer.databinding.AlbumsFragmentBinding;

import java.io.File;
import java.util.ArrayList;

public class ARTISTS_Fragment extends Fragment {
    /**
     * Gets the first track met for each new artist or album name, appended on every view build.
     */
    public static ArrayList<AudioModel> audioList = new ArrayList<>();
    /**
     * Gets a copy of each GRWINFT_SelectMusic.Genrelist entry when the key is "GENRES".
     */
    public static ArrayList<GenreModel> genrelist = new ArrayList<>();
    AlbumsFragmentBinding binding;
    /**
     * Holds the names shown in the grid: artist, album or genre names depending on the key.
     */
    ArrayList<String> artistlist = new ArrayList<>();
    String key,TAG="tag";
    /**
     * Runs parallel to artistlist: listnumber.get(i) is the track count for artistlist.get(i).
     */
    ArrayList<Integer> listnumber=new ArrayList<>();
    public ARTISTS_Fragment(){
    }
    public ARTISTS_Fragment(String key){
        this.key=key;
        // Kept in the arguments, so a fragment the system rebuilds (after a rotation, say)
        // through the no-argument constructor gets its key back.
        Bundle args=new Bundle();
        args.putString("key",key);
        setArguments(args);
    }
    public static ARTISTS_Fragment newInstance(String key){
       return new ARTISTS_Fragment(key);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding=AlbumsFragmentBinding.inflate(getLayoutInflater());
        key=getArguments().getString("key");
        // The view is rebuilt whenever the pager brings the page back, so the lists start empty.
        artistlist.clear();
        listnumber.clear();

        // Only "ARTISTS", "ALBUMS" and "GENRES" fill the lists; any other key gives the adapter
        // two empty lists and an empty grid.
        if (key.equals("ARTISTS")) {
            for (int i=0;i<GRWINFT_SelectMusic.list.size();i++){
                // contains scans the whole list, so finding distinct names costs time growing with
                // the square of the track count.
                if (!artistlist.contains(GRWINFT_SelectMusic.list.get(i).getaArtist())){
                    artistlist.add(GRWINFT_SelectMusic.list.get(i).getaArtist());
                    audioList.add(GRWINFT_SelectMusic.list.get(i));
                }
            }
            // count the songs of each artist
            for (int i=0;i<artistlist.size();i++){
                // Counts by exact name match; for tracks by A, B, A this gives artistlist [A, B]
                // and listnumber [2, 1].
                int l=0;
                for (int j=0;j<GRWINFT_SelectMusic.list.size();j++){
                    if (artistlist.get(i).equals(GRWINFT_SelectMusic.list.get(j).getaArtist())){
                        l++;
                    }
                }
                listnumber.add(l);
            }
        }else if (key.equals("ALBUMS")){
            for (int i=0;i<GRWINFT_SelectMusic.list.size();i++){
                if (!artistlist.contains(GRWINFT_SelectMusic.list.get(i).getaAlbum())){
                    artistlist.add(GRWINFT_SelectMusic.list.get(i).getaAlbum());
                    audioList.add(GRWINFT_SelectMusic.list.get(i));
                }
            }
            // count the songs of each album
            for (int i=0;i<artistlist.size();i++){
                int l=0;
                for (int j=0;j<GRWINFT_SelectMusic.list.size();j++){
                    if (artistlist.get(i).equals(GRWINFT_SelectMusic.list.get(j).getaAlbum())){
                        l++;
                    }
                }
                listnumber.add(l);
            }
        }else if (key.equals("GENRES")){
            for (int i=0;i<GRWINFT_SelectMusic.Genrelist.size();i++){
                    // Genre entries arrive already grouped, so the name comes from getAlbum and
                    // the count from getSize, with no duplicate check.
                    artistlist.add(GRWINFT_SelectMusic.Genrelist.get(i).getAlbum());
                    listnumber.add(GRWINFT_SelectMusic.Genrelist.get(i).getSize());
                    genrelist.add(GRWINFT_SelectMusic.Genrelist.get(i));

            }
        }
        Albums_Adapter albums_adapter=new Albums_Adapter(getContext(),artistlist,listnumber,key);
        binding.albumRclv.setLayoutManager(new GridLayoutManager(getContext(),3));
        binding.albumRclv.setAdapter(albums_adapter);
        return binding.getRoot();
    }
    /**
     * Walks the directory at path and its subdirectories, looking for files ending in ".mp3" and
     * returning the size of the list built in this call.
     */
    private int loadmp3(String path){
        Log.d(TAG, "loadmp3: "+path);

        ArrayList<String> myList=new ArrayList<String>();
        String[] extensions = new String[]{".mp3"};

        File directory=new File(path);
        if(directory.isDirectory()){
            // listFiles returns null when path cannot be read, which the check below treats like
            // an empty folder.
            File[] listfile=directory.listFiles();
            if(listfile!=null&&listfile.length>0){
                for (File file : listfile) {
                    if(file.isDirectory()){
                        loadmp3(file.getAbsolutePath());
                    }
                    else{
                        for (String extension : extensions) {
                            // endsWith is case-sensitive, so a name ending in ".MP3" is not
                            // counted.
                            if(file.getAbsolutePath().endsWith(extension)){
                                myList.add(file.getAbsolutePath());
                                break;
                            }
                        }
                    }
                }
            }
        }
        return myList.size();
    }
}
