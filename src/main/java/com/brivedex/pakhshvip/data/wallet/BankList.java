package com.brivedex.pakhshvip.data.wallet;

import com.brivedex.pakhshvip.Models.BaseModel.BaseResponse;

import java.util.List;

import f.a.b.x.a;
import f.a.b.x.c_2;

public class BankList extends BaseResponse {
    @a
    @c_2("results")
    private BanksList results;

    public BanksList getResults() {
        return results;
    }

    public static class BanksList {
        @a
        @c_2("banks")
        private List<BankItem> banks;

        /**
         * Null unless filled from outside; there is no empty-list default.
         */
        public List<BankItem> getBanks() {
            return banks;
        }
    }

    public static class BankItem {

        @a
        @c_2("logo")
        private String logo;

        @a
        @c_2("unique_code")
        private String uniqueCode;

        /**
         * This field is not annotated like its neighbours. It is plain local state that starts
         * false and changes through setSelected.
         */
        boolean selected;

        public String getLogo() {
            return logo;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getUniqueCode() {
            return uniqueCode;
        }

        public boolean isSelected() {
            return selected;
        }
    }
}
