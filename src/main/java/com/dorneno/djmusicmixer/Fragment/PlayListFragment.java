/*
 * Shows the saved playlists and lets the user create a new named one through a full-screen dialog.
 * Playlists live in storage through MyUtils.loadData and saveData. setPlayList reloads them each
 * time and either rebuilds the list or shows the nomusic placeholder. Creating one loads the
 * stored list, puts the new playlist in front of it, saves the result, refreshes the view and
 * empties the working list.
 */
package com.dorneno.djmusicmixer.Fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorneno.djmusicmixer.Adapter.PlayList_Adapter;
import com.dorneno.djmusicmixer.Model.Playlist;
import com.dorneno.djmusicmixer.Utils.HelperResizer;
import com.dorneno.djmusicmixer.Utils.MyUtils;
import com.dorneno.djmusicmixer.databinding.GrwinftNewPlaylistDialogBinding;
import com.dorneno.djmusicmixer.databinding.GrwinftPlaylistFragmentBinding;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

public class PlayListFragment extends Fragment {
    GrwinftPlaylistFragmentBinding binding;
    /**
     * Used only while a playlist is being created; it is emptied after each save, so it holds
     * nothing between creations.
     */
    ArrayList<Playlist> playlists=new ArrayList<>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding=GrwinftPlaylistFragmentBinding.inflate(getLayoutInflater());
        binding.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
        setPlayList();
        HelperResizer.getheightandwidth(getContext());
        HelperResizer.setSize(binding.add,151,151,true);
        HelperResizer.setSize(binding.nomusic,644,693,true);
        return binding.getRoot();
    }
    public void showDialog(){
        Dialog dialog = new Dialog(getContext());
        GrwinftNewPlaylistDialogBinding dialogBinding=GrwinftNewPlaylistDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        dialog.show();
        // Set after show() so the dialog window fills the screen, while the transparent background
        // lets only the layout's own views show.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        HelperResizer.getheightandwidth(getContext());
        HelperResizer.setSize(dialogBinding.mainlay, 743, 502, true);
        HelperResizer.setSize(dialogBinding.name,657,117,true);
        HelperResizer.setSize(dialogBinding.cancle,282,114,true);
        HelperResizer.setSize(dialogBinding.create,282,114,true);
        dialogBinding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialogBinding.create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name=dialogBinding.name.getText().toString();
                // Rejects an empty name, but a name of spaces only is accepted, and a name already
                // in use is not checked.
                if(name!=null&&!name.isEmpty()){
                    ArrayList<Playlist> savedrecord= MyUtils.loadData(getContext());
                    // the new playlist goes first, followed by the saved ones
                    if(savedrecord!=null&&!savedrecord.isEmpty()){
                        playlists.add(new Playlist(name,null));
                        playlists.addAll(savedrecord);
                    }
                    else{
                        playlists.add(new Playlist(name,null));
                    }
                    // Writes the whole list back, so it takes the place of what was stored.
                    MyUtils.saveData(getContext(),playlists);
                    setPlayList();
                    dialog.dismiss();
                    // Emptied after saving so the next creation starts again from storage instead
                    // of adding to this copy.
                    PlayListFragment.this.playlists.clear();
                    Toasty.success(getContext(), "Created "+name+" Playlist", Toast.LENGTH_SHORT, true).show();
                }else{
                    Toasty.error(getContext(), "Enter Your PlayList Name", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }
    public void setPlayList(){
        ArrayList<Playlist> savedrecord= MyUtils.loadData(getContext());
        // A null or empty result only shows the placeholder; the recycler keeps whatever adapter
        // it had.
        if (savedrecord!=null&&!savedrecord.isEmpty()){
            binding.nomusic.setVisibility(View.GONE);
            // Builds a new adapter on each call, holding the list just read from storage.
            PlayList_Adapter playList_adapter=new PlayList_Adapter(getContext(),savedrecord);
            binding.playlistrclv.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.playlistrclv.setAdapter(playList_adapter);

        }else{
            binding.nomusic.setVisibility(View.VISIBLE);
        }
    }
}
