/*
 * Declares a row holder with one title text view and two color ints for selected and unselected
 * text; the matching view binding fills all three.
 */
package com.brivedex.pakhshvip.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;

import com.brivedex.pakhshvip.R;

public class MarketGroupsAdapter$ContactViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.txtTitle)
  TextView title;
  @BindColor(R.color.UnSelecText)
  int colorUnSelecText;
  @BindColor(R.color.selectText)
  int colorSelectText;

  protected MarketGroupsAdapter$ContactViewHolder() {
    super(null);
  }
}
