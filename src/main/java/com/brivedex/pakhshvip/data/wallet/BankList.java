/*
 * Bank list response: results parses into BanksList, whose banks array maps to BankItem entries
 * holding a logo and a unique code. BankItem also has a selected flag with no Gson annotations,
 * changed only through setSelected in this code.
 */
package com.brivedex.pakhshvip.data.wallet;

import com.brivedex.pakhshvip.Models.BaseModel.BaseResponse;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankList extends BaseResponse {
    @Expose
    @SerializedName("results")
    private BanksList results;

    public BanksList getResults() {
        return results;
    }

    public static class BanksList {
        @Expose
        @SerializedName("banks")
        private List<BankItem> banks;

        /**
         * Null when the banks key is absent from the response.
         */
        public List<BankItem> getBanks() {
            return banks;
        }
    }

    public static class BankItem {

        @Expose
        @SerializedName("logo")
        private String logo;

        @Expose
        @SerializedName("unique_code")
        private String uniqueCode;

        /**
         * Defaults to false until setSelected is called.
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
