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

import com.bumptech.glide.j_2;
import com.brivedex.pakhshvip.App;
import com.brivedex.pakhshvip.R;
import com.wang.avi.AVLoadingIndicatorView;

import javax.inject.Inject;

/**
 * Shows one slider item (image plus optional caption) and reports taps to the host, which must
 * implement OnSliderClickListener.
 */
public class MainBundlFragment extends Fragment implements View.OnClickListener {
    @BindView(R.id.slider_image)
    ImageView imgSlider;
    @BindView(R.id.description)
    TextView txtDescription;
    @Inject
    j_2 requestManager;
    @BindView(R.id.Loading)
    AVLoadingIndicatorView Loading;
    @BindView(R.id.layer_bundle)
    CardView layer_bundle;
    private Unbinder unbinder;
    private int itemId;
    private OnSliderClickListener listener;
    private Context context;



    public MainBundlFragment() {
    }

    /**
     * Arguments travel in the Bundle so the values survive re-creation; the keys "id", "Text" and
     * "Image" must match the reads in the view-creation method.
     */
    public static MainBundlFragment newInstance(int id, String Text,String Image) {
        MainBundlFragment fragmentFirst = new MainBundlFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putString("Image",Image);
        args.putString("Text",Text);
        fragmentFirst.m(args);
        return fragmentFirst;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_slider, container, false);
        // Binding must happen before any bound field is touched below.
        unbinder = ButterKnife.a(this, view);
        if (t() != null) {
            itemId = t().getInt("id");
            String Text = t().getString("Text");
            String Image = t().getString("Image");

                // The caption is hidden only for an exact empty string; a missing "Text" argument
                // gives null here and this call throws.
                txtDescription.setVisibility(Text.equals("")?View.GONE:View.VISIBLE);

             // Prefixing with an empty string turns a null into the text "null" rather than
             // failing.
             txtDescription.setText(""+Text);
          requestManager.a(Image).a(imgSlider);

        }
        return view;
    }

    @Override
    public void a(Context context) {
        super.a(context);
        this.context = context;
        if (context instanceof OnSliderClickListener) {
            listener = (OnSliderClickListener) context;
        } else {
            throw new RuntimeException(this.context.toString()
                    + " must implement OnActionListener");
        }
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        ((App)m().getApplication()).getComponent().inject(this);
    }

    @Override
    public void e0() {
        super.e0();
        // Releases the bound views; the fragment may outlive its view.
        unbinder.a();
    }

    @Override
    public void f0() {
        super.f0();
        // Dropped on detach so the fragment holds no reference to the old host.
        listener = null;
    }

    @Override
    public void g0() {
        super.g0();

    }

    @Override
    public void h0() {
        super.h0();

    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.layer_bundle) {
           notifyListener();
        }

    }
    /**
     * Passes the stored id and the image view; nothing happens after detach because the listener
     * is null then.
     */
    public void notifyListener() {
        if (listener != null) {
            listener.onSliderClick(itemId, imgSlider);
        }
    }


    public interface OnSliderClickListener {
         void onSliderClick(int position, ImageView imgSlider);
    }
}
