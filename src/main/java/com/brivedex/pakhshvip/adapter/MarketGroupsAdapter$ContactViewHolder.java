package com.brivedex.pakhshvip.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;

/**
 * Its title and the two colour fields are filled by
 * MarketGroupsAdapter$ContactViewHolder_ViewBinding.
 */
public class MarketGroupsAdapter$ContactViewHolder extends RecyclerView.ViewHolder {
  @BindView
  TextView title;
  @BindColor
  int colorUnSelecText;
  @BindColor
  int colorSelectText;

  protected MarketGroupsAdapter$ContactViewHolder() {
    super(null);
  }
}
