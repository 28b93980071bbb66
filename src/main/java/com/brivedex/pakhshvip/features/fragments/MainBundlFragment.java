/*
 * Shows one slider card with an image and an optional caption, built from the id, text and image
 * URL that newInstance stores in the arguments bundle. The host must implement
 * OnSliderClickListener or onAttach throws. onCreate injects the Glide RequestManager before
 * onCreateView binds the views and loads the image. A tap on the card passes the stored id and the
 * image view to the host.
 */
package com.brivedex.pakhshvip.features.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.RequestManager;
import com.brivedex.pakhshvip.App;
import com.brivedex.pakhshvip.R;
import com.wang.avi.AVLoadingIndicatorView;

import javax.inject.Inject;

public class MainBundlFragment extends Fragment implements View.OnClickListener {
    @BindView(R.id.slider_image)
    ImageView imgSlider;
    @BindView(R.id.description)
    TextView txtDescription;
    @Inject
    RequestManager requestManager;
    @BindView(R.id.Loading)
    AVLoadingIndicatorView Loading;
    @BindView(R.id.layer_bundle)
    CardView layer_bundle;
    private Unbinder unbinder;
    /**
     * Read from the "id" argument in onCreateView; it stays 0 when there are no arguments, and
     * that 0 is what a click then reports.
     */
    private int itemId;
    private OnSliderClickListener listener;
    private Context context;



    public MainBundlFragment() {
    }

    /**
     * The values go into the arguments bundle rather than fields so the framework can restore them
     * when it recreates the fragment; the keys here must match the ones read in onCreateView.
     */
    public static MainBundlFragment newInstance(int id, String Text,String Image) {
        MainBundlFragment fragmentFirst = new MainBundlFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putString("Image",Image);
        args.putString("Text",Text);
        fragmentFirst.setArguments(args);
        return fragmentFirst;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_slider, container, false);
        // Binding must come before any use of the annotated view fields, which stay null until
        // then.
        unbinder = ButterKnife.bind(this, view);
        layer_bundle.setOnClickListener(this);
        // Without arguments the views keep their layout defaults and no image is loaded, but the
        // click listener is still set.
        if (getArguments() != null) {
            itemId = getArguments().getInt("id");
            String Text = getArguments().getString("Text");
            String Image = getArguments().getString("Image");

                // An empty caption removes the text view from the layout, so the image takes its
                // space; any other text shows it.
                txtDescription.setVisibility(Text.equals("")?View.GONE:View.VISIBLE);

             txtDescription.setText(""+Text);
          // requestManager is set in onCreate, which runs before onCreateView, so it is ready
          // here.
          requestManager.load(Image).into(imgSlider);

        }
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Checking the host context makes a missing interface fail as soon as the fragment is
        // attached rather than on the first click.
        if (context instanceof OnSliderClickListener) {
            listener = (OnSliderClickListener) context;
        } else {
            throw new RuntimeException(this.context.toString()
                    + " must implement OnActionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) requireActivity().getApplication()).getAppComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views so the fragment does not keep the old view tree after its view is
        // destroyed.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the host reference after detach means a late click does nothing, because
        // notifyListener checks for null.
        listener = null;
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Only the card registers this fragment as its listener.
        if (i == R.id.layer_bundle) {
           notifyListener();
        }

    }
    public void notifyListener() {
        if (listener != null) {
            listener.onSliderClick(itemId, imgSlider);
        }
    }


    /**
     * Lets the host open the item for the tapped slide; the image view is passed along with the
     * id.
     */
    public interface OnSliderClickListener {
         void onSliderClick(int position, ImageView imgSlider);
    }
}
