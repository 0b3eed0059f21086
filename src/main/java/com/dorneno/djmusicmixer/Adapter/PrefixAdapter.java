/*
 * Shows an array of strings, one row each, and passes the tapped string to the PrefixClick
 * callback given by the caller. The adapter only displays the array and reports taps; the caller
 * decides what a tap does.
 */
package com.dorneno.djmusicmixer.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorneno.djmusicmixer.Interface.PrefixClick;
import com.dorneno.djmusicmixer.databinding.PrefixRowBinding;

public class PrefixAdapter extends RecyclerView.Adapter<PrefixAdapter.prefixHolder> {
    Context context;
    String[] list;
    PrefixClick prefixClick;

    /**
     * The array is stored by reference, not copied.
     */
    public PrefixAdapter(Context context, String[] list, PrefixClick prefixClick) {
        this.context = context;
        this.list = list;
        this.prefixClick = prefixClick;
    }

    public prefixHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new prefixHolder(PrefixRowBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    /**
     * The listener captures this position and reads list[position] when the click happens, then
     * hands that string to the callback.
     */
    public void onBindViewHolder(prefixHolder prefixholder, final int position) {
        prefixholder.binding.name.setText(this.list[position]);
        prefixholder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                PrefixAdapter.this.prefixClick.onClick(PrefixAdapter.this.list[position]);
            }
        });
    }

    public int getItemCount() {
        // The row count is the array length, so an empty array shows no rows.
        return this.list.length;
    }

    public class prefixHolder extends RecyclerView.ViewHolder {
        PrefixRowBinding binding;

        public prefixHolder(PrefixRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
