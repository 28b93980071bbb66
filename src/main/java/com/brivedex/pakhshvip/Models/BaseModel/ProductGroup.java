package com.brivedex.pakhshvip.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of one product group; a group nests further groups through parent, children and
 * all_children, so a tree or cyclic graph can arrive from one response.
 */
public class ProductGroup {
    /**
     * Only fields marked with Expose are read by a Gson built to require it; keep the annotation
     * on any new field.
     */
    @Expose
    @SerializedName("parent")
    private ProductGroup parent;
    @Expose
    @SerializedName("all_children")
    private List<ProductGroup> all_children;
    /**
     * The two counts are plain ints set from JSON and never checked against the list sizes; a
     * missing key leaves them at zero.
     */
    @Expose
    @SerializedName("direct_children_count")
    private int direct_children_count;
    @Expose
    @SerializedName("icon")
    private String icon;
    @Expose
    @SerializedName("direct_products_count")
    private int direct_products_count;
    /**
     * Unlike the counts, absent lists stay null rather than empty, and the Parcelable writer keeps
     * that difference with a -1 marker.
     */
    @Expose
    @SerializedName("children")
    private List<ProductGroup> children;
    @Expose
    @SerializedName("products")
    private List<Products> products;
    @Expose
    @SerializedName("cover")
    private String cover;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * Stays zero when the response omits the key.
     */
    @Expose
    @SerializedName("id")
    private int id;

    /**
     * @return The parent
     */
    public ProductGroup getParent() {
        return parent;
    }

    /**
     * @param parent The parent
     */
    public void setParent(ProductGroup parent) {
        this.parent = parent;
    }

    /**
     * @return The allChildren
     */
    public List<ProductGroup> getAll_children() {
        return all_children;
    }

    /**
     * @param all_children The all_children
     */
    public void setAll_children(List<ProductGroup> all_children) {
        this.all_children = all_children;
    }

    /**
     * @return The directChildrenCount
     */
    public int getDirect_children_count() {
        return direct_children_count;
    }

    /**
     * @param direct_children_count The direct_children_count
     */
    public void setDirect_children_count(int direct_children_count) {
        this.direct_children_count = direct_children_count;
    }

    /**
     * @return The icon
     */
    public String getIcon() {
        return icon;
    }

    /**
     * @param icon The icon
     */
    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * @return The directProductsCount
     */
    public int getDirect_products_count() {
        return direct_products_count;
    }

    /**
     * @param direct_products_count The direct_products_count
     */
    public void setDirect_products_count(int direct_products_count) {
        this.direct_products_count = direct_products_count;
    }

    /**
     * @return The children
     */
    public List<ProductGroup> getChildren() {
        return children;
    }

    /**
     * @param children The children
     */
    public void setChildren(List<ProductGroup> children) {
        this.children = children;
    }

    /**
     * @return The products
     */
    public List<Products> getProducts() {
        return products;
    }

    /**
     * @param products The products
     */
    public void setProducts(List<Products> products) {
        this.products = products;
    }

    /**
     * @return The cover
     */
    public String getCover() {
        return cover;
    }

    /**
     * @param cover The cover
     */
    public void setCover(String cover) {
        this.cover = cover;
    }

    /**
     * @return The name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return The id
     */
    public int getId() {
        return id;
    }

    /**
     * @param id The id
     */
    public void setId(int id) {
        this.id = id;
    }

}
