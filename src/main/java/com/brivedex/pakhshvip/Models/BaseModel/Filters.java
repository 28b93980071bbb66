package com.brivedex.pakhshvip.Models.BaseModel;

import java.util.List;

/**
 * A filter criterion sent to the server. It has a list of integer values plus type and mode
 * strings. checked is 1 when built through the constructor.
 */
public class Filters {

    @f.a.b.x.a
    @f.a.b.x.c_2("values")
    private List<Integer> values;
    @f.a.b.x.a
    @f.a.b.x.c_2("type")
    private String type;
    @f.a.b.x.a
    @f.a.b.x.c_2("mode")
    private String mode;
    @f.a.b.x.a
    @f.a.b.x.c_2("checked")
    private int checked;

    /**
     * There is no no-arg constructor, so Filters$$Parcelable reads values, type and mode before it
     * can create the object.
     */
    public Filters(List<Integer> values, String type, String mode) {
        this.values = values;
        this.type = type;
        this.mode = mode;
        // A newly built filter always starts with checked set to 1. Deserialization overwrites
        // this with the value from the parcel.
        this.checked = 1;
    }

    public int getChecked() {
        return checked;
    }

    public String getMode() {
        return mode;
    }

    public String getType() {
        return type;
    }

    public List<Integer> getValues() {
        return values;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValues(List<Integer> values) {
        this.values = values;
    }
}
