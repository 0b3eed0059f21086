/*
 * Shows every track in GRWINFT_SelectMusic.list as a single vertical list.
 */
package com.dorneno.djmusicmixer.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorneno.djmusicmixer.Activity.GRWINFT_SelectMusic;
import com.dorneno.djmusicmixer.Adapter.All_Rclv_Adapter;
import com.dorneno.djmusicmixer.databinding.AlbumsFragmentBinding;

public class All_Fragment extends Fragment {
    AlbumsFragmentBinding binding;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding=AlbumsFragmentBinding.inflate(getLayoutInflater());
        // Hands the shared list itself to the adapter, so its contents are read from that list,
        // not from a copy.
        All_Rclv_Adapter all_rclv_adapter=new All_Rclv_Adapter(getContext(),GRWINFT_SelectMusic.list, "");
        binding.albumRclv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.albumRclv.setAdapter(all_rclv_adapter);
        return binding.getRoot();
    }
}
