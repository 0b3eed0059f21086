/*
 * Lists saved playlists by name and, on a tap, adds one given song to the tapped playlist. Each
 * tap reloads the whole stored playlist list through MyUtils.loadData, changes the entry whose
 * name matches, writes the whole list back with MyUtils.saveData and then calls
 * PlayListClick.Added. The shown list and the stored list are matched by name, not by object.
 */
package com.dorneno.djmusicmixer.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorneno.djmusicmixer.Interface.PlayListClick;
import com.dorneno.djmusicmixer.Model.AudioModel;
import com.dorneno.djmusicmixer.Model.Playlist;
import com.dorneno.djmusicmixer.R;
import com.dorneno.djmusicmixer.Utils.HelperResizer;
import com.dorneno.djmusicmixer.Utils.MyUtils;
import com.dorneno.djmusicmixer.databinding.GrwinftPlaylistRowBinding;

import java.util.ArrayList;

public class AddToPlaylist_Adapter extends RecyclerView.Adapter<AddToPlaylist_Adapter.addHolder> {

    /**
     * Playlists shown one per row; a row's name is the key used to find the stored copy on tap.
     */
    ArrayList<Playlist> playlists;
    Context context;
    AudioModel audioModel;
    PlayListClick playListClick;
    /**
     * Elapsed-realtime of the last accepted tap, shared by all rows, so a tap on one row also
     * blocks taps on every other row during the wait.
     */
    private long mLastClickTime = 0;

    public AddToPlaylist_Adapter(Context context, ArrayList<Playlist> playlists, AudioModel audioModel,PlayListClick playListClick) {
        this.context = context;
        this.playlists = playlists;
        this.audioModel = audioModel;
        this.playListClick = playListClick;
    }

    @NonNull
    @Override
    public addHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new addHolder(GrwinftPlaylistRowBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull addHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.binding.name.setText(playlists.get(position).getName());
        holder.binding.name.setTextColor(Color.BLACK);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignore repeated taps within two seconds
                if (SystemClock.elapsedRealtime() - mLastClickTime < HelperResizer.NEXT_CLICK_TIME){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                ArrayList<AudioModel> allSongs = new ArrayList<>();
                ArrayList<Playlist> PlaylistOld = MyUtils.loadData(context);
                // Stops at the first stored playlist whose name equals the tapped row's, so with
                // duplicate names only the earliest one is changed.
                for (int i = 0; i < playlists.size(); i++) {
                    if (PlaylistOld.get(i).getName().equals(playlists.get(position).getName())) {
                        // The new song goes first and the stored songs follow in order: a stored
                        // [A, B] becomes [song, A, B], and a null or empty list becomes [song].
                        if (PlaylistOld.get(i).getAudioModelList() != null && !PlaylistOld.get(i).getAudioModelList().isEmpty()) {
                            allSongs.add(audioModel);
                            allSongs.addAll(PlaylistOld.get(i).getAudioModelList());
                        } else {
                            allSongs.add(audioModel);
                        }
                        PlaylistOld.get(i).setAudioModelList(allSongs);
                        // Saving and the Added callback happen only when a name matched; with no
                        // match nothing is written or reported.
                        MyUtils.saveData(context, PlaylistOld);
                        playListClick.Added();
                        break;
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return playlists.size();
    }

    public class addHolder extends RecyclerView.ViewHolder {
        GrwinftPlaylistRowBinding binding;
        public addHolder(@NonNull GrwinftPlaylistRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Rows here show only a name: the music icon and divider are hidden and each row gets
            // the box background.
            this.binding.music.setVisibility(View.GONE);
            // getheightandwidth is called with the adapter's context before the row is sized to
            // 657 by 115 through HelperResizer.
            HelperResizer.getheightandwidth(context);
            HelperResizer.setSize(this.binding.mainlay, 657,115, true);
            this.binding.mainlay.setBackgroundResource(R.drawable.play_list_box);
            this.binding.devider.setVisibility(View.GONE);
        }
    }
}
