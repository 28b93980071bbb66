/*
 * Bottom sheet that offers two attachment sources, camera and gallery, in a two-column grid and
 * reports the tapped position to a caller-supplied listener. The constructor stores the listener
 * and Glide request manager, then calls create(). create() inflates the layout, builds the option
 * list, wires the adapter and hooks the close icon. A tap on an option calls the listener first
 * and then hides the sheet, while the close icon only hides it.
 */
package com.brivedex.pakhshvip.Core.customViews.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brivedex.pakhshvip.R;
import com.brivedex.pakhshvip.Models.profile.ProfileMenuItem;
import com.brivedex.pakhshvip.adapter.AttachAdapter;

import java.util.ArrayList;

public class AttachDialog extends BottomSheetDialog implements View.OnClickListener {

    /**
     * Receives the adapter position of the tapped option: 0 for camera and 1 for gallery,
     * following the order in which addAttachOptions() appends them.
     */
    public interface OnAttachSelectedListener {
        void onAttachSelected(int position);
    }

    private final Context context;
    private final OnAttachSelectedListener listener;
    private ArrayList<ProfileMenuItem> attachOptions;
    private RequestManager requestManager;

    public AttachDialog(@NonNull Context context, OnAttachSelectedListener listener, RequestManager requestManager) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.requestManager = requestManager;
        // Called here so the views and adapter exist as soon as the object is constructed. The
        // fields that create() reads must therefore be assigned above this call.
        create();
    }

    /**
     * Appends to the list rather than replacing it, so each call adds another camera and gallery
     * pair.
     */
    private void addAttachOptions() {
        attachOptions.add(new ProfileMenuItem(0,
                context.getResources().getString(R.string.attach_camera),
                context.getResources().getDrawable(R.drawable.ic_camera)));

        attachOptions.add(new ProfileMenuItem(1,
                context.getResources().getString(R.string.attach_gallery),
                context.getResources().getDrawable(R.drawable.ic_gallery)));
    }

    @Override
    public void create() {
        View view = getLayoutInflater().inflate(R.layout.layout_attach, null);
        setContentView(view);
        BottomSheetBehavior behavior = BottomSheetBehavior
                .from((View) view.getParent());
        BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        };
        if (attachOptions == null) attachOptions = new ArrayList<>();

        ImageView ivClose = (ImageView) findViewById(R.id.ivClose);
        ivClose.setOnClickListener(this);

        RecyclerView lvAttach = (RecyclerView) findViewById(R.id.lv_attach);
        // GridLayoutManager is a LinearLayoutManager subclass. With a span count of 2 and vertical
        // orientation, the two options sit side by side in one row.
        LinearLayoutManager layoutManager = new GridLayoutManager(context, 2);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        lvAttach.setLayoutManager(layoutManager);
        lvAttach.setHasFixedSize(true);

        addAttachOptions();
        AttachAdapter adapter = new AttachAdapter(context, requestManager);
        adapter.setAttachments(attachOptions);
        lvAttach.setAdapter(adapter);

        // The listener runs before hide(), so the caller handles the selection while the sheet is
        // still on screen.
        adapter.setOnAttachClickListener((position -> {
            listener.onAttachSelected(position);
            hide();
        }));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivClose) {
            hide();
        }
    }
}
