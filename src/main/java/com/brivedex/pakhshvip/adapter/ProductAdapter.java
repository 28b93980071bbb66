/*
 * Shows a list of Products in a RecyclerView, with one row per entry; a null entry stands for a
 * loading row. getItemViewType picks the row kind from the adapter-wide selectMode flag and from
 * whether the entry is null. onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * passes the entry to that holder's bind. Both product holders read the adapter's display flags,
 * its Glide request manager and its session preferences at bind time. The flag setters do not
 * notify, so flags should be set before rows are bound, or a refresh should follow. Quantity
 * changes in a row are written into the Products object and emitted on App.getScreenCache().
 */
package com.brivedex.pakhshvip.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.brivedex.pakhshvip.App;
import com.brivedex.pakhshvip.Models.BaseModel.Products;
import com.brivedex.pakhshvip.R;
import com.brivedex.pakhshvip.app.session.SessionPreferences;
import com.brivedex.pakhshvip.app.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Its user name is appended after every formatted price shown in a row.
     */
    private final SessionPreferences sessionPreferences;
    /**
     * Null until setProducts is called. getItemCount treats null as empty, but addProduct and
     * getItemViewType read the list directly, so setProducts is a precondition for both.
     */
    private List<Products> products;
    /**
     * Handed to each holder when the holder is created. A listener set after some rows already
     * exist is not seen by those holders.
     */
    private OnProductClickListener listener;
    private RequestManager requestManager;
    /**
     * Selects the select-row layout instead of the normal one in getItemViewType. Rows already on
     * screen keep their layout until the adapter is refreshed.
     */
    private boolean selectMode;
    /**
     * Shows or hides the included layout in normal rows; the select row does not read this flag.
     */
    private boolean showIncludeLayout = true;
    /**
     * Defaults to false, so quantity controls stay hidden until a caller enables them.
     */
    private boolean showPlusLayout;
    /**
     * Read only by the normal row, which has the company name view.
     */
    private boolean showCompany = false;

    public ProductAdapter(Context context, RequestManager requestManager,SessionPreferences sessionPreferences) {
        try {
            // Used by both holders to load each product's cover image into its logo view.
            this.requestManager = requestManager;
            this.sessionPreferences = sessionPreferences;

        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");

        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the RecyclerView can lay out before any data
        // arrives.
        return products == null ? 0 : products.size();
    }
    /**
     * Appends to the list that setProducts kept, which is the caller's own list, and notifies a
     * single insertion at the new last index. Rows already on screen are not rebound.
     */
    public void addProduct(Products response) {
        products.add(response);
        notifyItemInserted(products.size() - 1);
    }

    public void setOnProductClickListener(OnProductClickListener listener) {
        this.listener = listener;
    }

    /**
     * Raises one insertion notice per product. For example, adding three products to a list of
     * five notifies inserts at 5, 6 and 7.
     */
    public void addProducts(List<Products> mList) {
        for (Products response : mList) {
            addProduct(response);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A real product gets type 1 in select mode and 0 otherwise. A null entry gets 3 in either
        // mode. For example, with selectMode true, a null entry still maps to the loading row.
        if (selectMode){
            return (products.get(position) != null ? 1 : 3);
        }
        return (products.get(position) != null ? 0 : 3);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only returns 0, 1 or 3, so these cases cover every type it produces.
        switch (viewType) {
            case 0:
                // attachToRoot is false so that RecyclerView attaches the row itself while the
                // parent's layout params still apply to it.
                return new ContactViewNormalHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product, parent, false), listener);

            case 1:
                return new ContactViewSelectHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_select, parent, false), listener);


            case 3:
                return new LoadingViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches by holder class rather than by view type. The loading holder receives the
        // null entry and does nothing with it.
        if(holder instanceof ContactViewNormalHolder){
            ((ContactViewNormalHolder) holder).bind(products.get(position));
        }else if(holder instanceof ContactViewSelectHolder){
            ((ContactViewSelectHolder) holder).bind(products.get(position));
        }else if(holder instanceof LoadingViewHolder){
            ((LoadingViewHolder) holder).bind(products.get(position));

        }
    }

    /**
     * The caller's list is kept, so the loading row its owner adds and removes is seen here. A null
     * argument leaves an empty list instead.
     */
    public void setProducts(List<Products> products) {
        this.products = products != null ? products : new ArrayList<>();

        // A full refresh, because the new list may share nothing with the old one.
        notifyDataSetChanged();
    }

    /**
     * Takes effect only through getItemViewType on the next refresh or rebind; this setter does
     * not notify.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    public void setShowCompany(boolean showCompany) {
        this.showCompany = showCompany;
    }

    public void setShowIncludeLayout(boolean showIncludeLayout) { this.showIncludeLayout = showIncludeLayout; }

    public void setShowPlusLayout(boolean showPlusLayout) { this.showPlusLayout = showPlusLayout; }

    /**
     * Click callbacks from a row. The normal row reports both row and image clicks, while the
     * select row reports only image clicks.
     */
    public interface OnProductClickListener {
        void onProductRowClick(Products product);

        void onProductImageClick(Products product);
    }


    /**
     * Row for a product in normal mode: prices, discount, quantity controls and optional company
     * name. Every edit to the quantity is posted on the App's event stream.
     */
    public class ContactViewNormalHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtOldPrice)
        TextView txtOldPrice;
        @BindView(R.id.edtCntProduct)
        EditText edtCntProduct;
        @BindView(R.id.imgLogo)
        ImageView imgLogo;
        @BindView(R.id.imgPlus)
        ImageView imgPlus;
        @BindView(R.id.imgMinus)
        ImageView imgMinus;
        @BindView(R.id.plusLayout)
        LinearLayout plusLayout;
        @BindView(R.id.txt_title)
        TextView title;
        @BindView(R.id.txtDesc)
        TextView txtDesc;
        @BindView(R.id.txtNewPrice)
        TextView txtNewPrice;
        @BindView(R.id.txtBigPrice)
        TextView txtBigPrice;
        @BindView(R.id.txtCnt)
        TextView txtCnt;
        @BindView(R.id.txtNameCompany)
        TextView txtNameCompany;
        @BindView(R.id.txtOffPercent)
        TextView txtOffPercent;
        /**
         * The four label strings are filled by the generated binding class. bind uses them as
         * prefixes in the count and volumetric price lines.
         */
        @BindString(R.string.customerPrice)
        String strUserPrice;
        @BindString(R.string.bigPrice)
        String strBigPrice;
        @BindString(R.string.countInOne)
        String strCountInOne;
        @BindString(R.string.rateFromBuy)
        String strRateFromBuy;
        /**
         * Shown or hidden on each bind according to showIncludeLayout.
         */
        @BindView(R.id.include3)
        View includePlustLayout;
        /**
         * Captured from the adapter when the holder is created, not when it is bound.
         */
        private final OnProductClickListener listener;
        /**
         * Kept so the next bind can detach it before attaching a watcher for the new product.
         */
        private TextWatcher countWatcher;

        ContactViewNormalHolder(View itemView, OnProductClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        @SuppressLint("SetTextI18n")
        void bind(final Products product) {
            // A recycled row still carries the watcher of the product it showed before
            if (countWatcher != null) {
                edtCntProduct.removeTextChangedListener(countWatcher);
            }
            includePlustLayout.setVisibility(showIncludeLayout ? View.VISIBLE : View.GONE);
            plusLayout.setVisibility(showPlusLayout ? View.VISIBLE : View.GONE);
            txtNameCompany.setVisibility(showCompany ? View.VISIBLE : View.GONE);
            // The strike-through flag is OR-ed in, so repeated binds leave it set and the old
            // price always appears struck through.
            txtOldPrice.setPaintFlags(txtOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            title.setText(product.getName());
            // getFull_price may be null, so every read of it here and below is guarded.
            txtOffPercent.setText(product.getFull_price() != null ? "%"+product.getFull_price().getDiscount_percent() : "");
            // INVISIBLE rather than GONE keeps the badge's space, so the row layout does not shift
            // between discounted and undiscounted products. A discount_percent of 0 hides it.
            txtOffPercent.setVisibility(product.getFull_price() == null || product.getFull_price().getDiscount_percent() == 0 ? View.INVISIBLE : View.VISIBLE);
            // The brief description must be non-null at this point; an empty string hides the
            // description line.
            txtDesc.setVisibility(product.getBrief_description().equals("") ? View.GONE : View.VISIBLE);
            txtDesc.setText(""+product.getBrief_description());
            // The box unit's title, then the count in a box. When the unit is null the line is
            // hidden just below.
            txtCnt.setText(strCountInOne +(product.getBox_count_unit() != null ? product.getBox_count_unit().getTitle() : " - ")+"  : "+
                    product.getCount_in_box());

            txtCnt.setVisibility(product.getBox_count_unit() != null ? View.VISIBLE : View.GONE);

            // The threshold part is added only for a nonzero volumetric threshold. For example, a
            // threshold of 10 with the unit title "box" produces " ( 10 box )". When there is no
            // volumetric price, " - " is shown after the colon.
            txtBigPrice.setText(strBigPrice+((product.getFull_price() != null && product.getFull_price().getVolumetric()!=null && product.getFull_price().getVolumetric().getDiscount_threshold() != 0) ? " ( " + product.getFull_price().getVolumetric().getDiscount_threshold() + " "+ (product.getCount_unit() != null ? product.getCount_unit().getTitle() : " - ")+" )" : "") + "  : " +
                    (product.getFull_price() != null && product.getFull_price().getVolumetric() != null ? CommonUtils.formatNumber(String.valueOf(product.getFull_price().getVolumetric().getSale_price_with_tax_and_discount())) + " " + sessionPreferences.getUserName() : " - "));

            // The final price goes through String.valueOf and then CommonUtils.formatNumber,
            // followed by a space and the session user name. Without a full price, " - " is shown.
            txtNewPrice.setText((product.getFull_price() != null ? CommonUtils.formatNumber(String.valueOf(product.getFull_price().getSale_price_with_tax_and_discount())) + " " + sessionPreferences.getUserName() : " - "));

            txtOldPrice.setText((product.getFull_price() != null ? CommonUtils.formatNumber(String.valueOf(product.getFull_price().getSale_price())) + " " + sessionPreferences.getUserName() : ""));

            // The struck-through price appears only when it differs from the final price. For
            // example, if both values are 1000, only the new price remains.
            txtOldPrice.setVisibility(product.getFull_price() == null || product.getFull_price().getSale_price().equals(product.getFull_price().getSale_price_with_tax_and_discount()) ? View.GONE : View.VISIBLE);
            // This overrides the visibility set above. The controls hide when showPlusLayout is
            // off, or when a full price exists but its final price is null or the string "0". If
            // there is no full price at all and the flag is on, they stay visible.
            plusLayout.setVisibility(product.getFull_price() != null && (product.getFull_price().getSale_price_with_tax_and_discount() == null || product.getFull_price().getSale_price_with_tax_and_discount().equals("0")) || !showPlusLayout ? View.GONE : View.VISIBLE);
            requestManager.load(product.getCover()).into(imgLogo);
            // This runs after the old watcher is removed and before the new one is attached, so
            // filling the field during bind emits nothing.
            edtCntProduct.setText(product.getCount() + "");
            txtNameCompany.setText(product.getMarket() != null ? product.getMarket().getTitle() : " - ");
            // Each tap raises the model's count first, then shows it in the field, then emits the
            // product.
            imgPlus.setOnClickListener(view -> {
                product.setCount(product.getCount() + 1);
                edtCntProduct.setText(product.getCount() + "");
                App.getScreenCache().emit(product);
            });

            imgMinus.setOnClickListener(view -> {
                // Clamped at zero: a count of 3 becomes 2, and a count of 0 stays 0.
                product.setCount(product.getCount() <= 0 ? 0 : product.getCount() - 1);

                edtCntProduct.setText(product.getCount() + "");
                App.getScreenCache().emit(product);

            });


            // A tap on the whole row reports the product shown at bind time.
            itemView.setOnClickListener(view -> listener.onProductRowClick(product));

            imgLogo.setOnClickListener(view -> listener.onProductImageClick(product));

            // A fresh watcher is created on every bind and closes over this product, so typed
            // counts go to the product the row currently shows.
            countWatcher = new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {


                    // Empty text, for example after all digits are deleted, counts as zero; any
                    // other text is parsed as an int.
                    if (editable.toString().length() > 0) {
                        product.setCount(Integer.parseInt(editable.toString()));
                    } else {
                        product.setCount(0);
                    }

                    // Fires on every text change, whether the user typed it or the plus and minus
                    // handlers set it.
                    App.getScreenCache().emit(product);

                }
            };
            // Attached last, after the initial setText, so binding the row itself does not emit.
            edtCntProduct.addTextChangedListener(countWatcher);

        }
    }

    /**
     * Row for a product in select mode. It shows the same prices and quantity controls as the
     * normal row, plus a check box whose state is stored in the product's selected flag and shown
     * as the row's border. It has no company name and no row click.
     */
    public class ContactViewSelectHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtOldPrice)
        TextView txtOldPrice;
        @BindView(R.id.edtCntProduct)
        EditText edtCntProduct;
        @BindView(R.id.imgLogo)
        ImageView imgLogo;
        @BindView(R.id.imgPlus)
        ImageView imgPlus;
        @BindView(R.id.imgMinus)
        ImageView imgMinus;
        @BindView(R.id.plusLayout)
        LinearLayout plusLayout;
        @BindView(R.id.txt_title)
        TextView title;
        @BindView(R.id.txtDesc)
        TextView txtDesc;
        @BindView(R.id.txtNewPrice)
        TextView txtNewPrice;
        @BindView(R.id.txtBigPrice)
        TextView txtBigPrice;
        @BindView(R.id.txtCnt)
        TextView txtCnt;
        @BindView(R.id.txtOffPercent)
        TextView txtOffPercent;
        @BindView(R.id.cbSelect)
        AppCompatCheckBox cbSelect;
        @BindView(R.id.layoutParent)
        ConstraintLayout layoutParent;
        @BindString(R.string.customerPrice)
        String strUserPrice;
        @BindString(R.string.bigPrice)
        String strBigPrice;
        @BindString(R.string.countInOne)
        String strCountInOne;
        @BindString(R.string.rateFromBuy)
        String strRateFromBuy;
        @BindView(R.id.include3)
        View includePlustLayout;
        private final OnProductClickListener listener;
        private TextWatcher countWatcher;

        ContactViewSelectHolder(View itemView, OnProductClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        @SuppressLint("SetTextI18n")
        void bind(final Products product) {
            // A recycled row still carries the watcher of the product it showed before
            if (countWatcher != null) {
                edtCntProduct.removeTextChangedListener(countWatcher);
            }
            // Unlike the normal row, nothing later in bind overrides this visibility based on the
            // prices.
            plusLayout.setVisibility(showPlusLayout ? View.VISIBLE : View.GONE);
            cbSelect.setVisibility(selectMode ? View.VISIBLE : View.GONE);
            txtOldPrice.setPaintFlags(txtOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            title.setText(product.getName());
            txtOldPrice.setPaintFlags(txtOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            title.setText(product.getName());
            txtOffPercent.setText(product.getFull_price() != null ? "%"+product.getFull_price().getDiscount_percent() : "");
            txtOffPercent.setVisibility(product.getFull_price() == null || product.getFull_price().getDiscount_percent() == 0 ? View.INVISIBLE : View.VISIBLE);
            txtDesc.setVisibility(product.getBrief_description().equals("") ? View.GONE : View.VISIBLE);
            txtDesc.setText(""+product.getBrief_description());
            // Unlike the normal row, this line stays visible when the box unit is null, showing "
            // - " in place of the unit title.
            txtCnt.setText(strCountInOne +(product.getBox_count_unit() != null ? product.getBox_count_unit().getTitle() : " - ")+"  : "+
                    product.getCount_in_box());
            // Built the same way as the volumetric price line in the normal row.
            txtBigPrice.setText(strBigPrice+((product.getFull_price() != null && product.getFull_price().getVolumetric()!=null && product.getFull_price().getVolumetric().getDiscount_threshold() != 0) ? " ( " + product.getFull_price().getVolumetric().getDiscount_threshold() + " "+ (product.getCount_unit() != null ? product.getCount_unit().getTitle() : " - ")+" )" : "") + "  : " +
                    (product.getFull_price() != null && product.getFull_price().getVolumetric() != null ? CommonUtils.formatNumber(String.valueOf(product.getFull_price().getVolumetric().getSale_price_with_tax_and_discount())) + " " + sessionPreferences.getUserName() : " - "));
            txtNewPrice.setText((product.getFull_price() != null ? CommonUtils.formatNumber(String.valueOf(product.getFull_price().getSale_price_with_tax_and_discount())) + " " + sessionPreferences.getUserName() : " - "));
            txtOldPrice.setText((product.getFull_price() != null ? CommonUtils.formatNumber(String.valueOf(product.getFull_price().getSale_price())) + " " + sessionPreferences.getUserName() : ""));
            txtOldPrice.setVisibility(product.getFull_price() == null || product.getFull_price().getSale_price().equals(product.getFull_price().getSale_price_with_tax_and_discount()) ? View.GONE : View.VISIBLE);
            requestManager.load(product.getCover()).into(imgLogo);
            // No watcher is attached at this point, so filling the field does not emit.
            edtCntProduct.setText(product.getCount() + "");
            imgPlus.setOnClickListener(view -> {
                product.setCount(product.getCount() + 1);
                edtCntProduct.setText(product.getCount() + "");
                App.getScreenCache().emit(product);
            });

            imgMinus.setOnClickListener(view -> {
                product.setCount(product.getCount() <= 0 ? 0 : product.getCount() - 1);

                edtCntProduct.setText(product.getCount() + "");
                App.getScreenCache().emit(product);

            });


            // Only the image click reaches the listener; the row itself gets no click handler
            // here.
            imgLogo.setOnClickListener(view -> listener.onProductImageClick(product));
            // A new watcher per bind, bound to the product this row now shows.
            countWatcher = new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {


                    if (editable.toString().length() > 0) {
                        product.setCount(Integer.parseInt(editable.toString()));
                    } else {
                        product.setCount(0);
                    }

                    App.getScreenCache().emit(product);

                }
            };
            edtCntProduct.addTextChangedListener(countWatcher);



            // The background reflects the stored selection before the box is checked, so a
            // recycled row shows this product's state and not the previous one's.
            layoutParent.setBackgroundResource(product.isSelected()?R.drawable.border_basket_enable:R.drawable.border_basket_disable);
            // Detach the previous row's listener so setChecked does not touch the old product
            cbSelect.setOnCheckedChangeListener(null);
          // With the listener detached, this restores the box to the product's state without
          // running the callback.
          cbSelect.setChecked(product.isSelected());
            cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Keeps the model flag and the border in step. The selection lives on the
                    // product, so it survives scrolling and row recycling.
                    if (isChecked){
                        product.setSelected(true);
                        layoutParent.setBackgroundResource(R.drawable.border_basket_enable);
                    }else {
                        product.setSelected(false);
                        layoutParent.setBackgroundResource(R.drawable.border_basket_disable);
                    }

                }
            });
        }
    }

    /**
     * Row for a null entry, inflated from item_loading. It carries no bound fields and no data.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        LoadingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }


        /**
         * Nothing is shown per entry; the argument is the null placeholder from the list.
         */
        void bind(Products products) {

        }
    }
}
