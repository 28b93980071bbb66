/*
 * Wallet transaction history response: results maps to TransactionsResult, which holds the
 * transactions list and the wallet_inventory balance. Each Transaction records separate increase
 * and decrease amounts as longs, plus a description and its creation time as a string; person id,
 * type and id are parsed but have no getters.
 */
package com.brivedex.pakhshvip.data.wallet;

import com.brivedex.pakhshvip.Models.BaseModel.BaseResponse;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionList extends BaseResponse {
    @Expose
    @SerializedName("results")
    private TransactionsResult results;


    public TransactionsResult getResults() {
        return results;
    }

    public static class TransactionsResult {
        @Expose
        @SerializedName("transactions")
        private List<Transaction> transactions;
        /**
         * Read as an int, so it holds values up to 2147483647, while the transaction amounts below
         * use long.
         */
        @Expose
        @SerializedName("wallet_inventory")
        private int walletInventory;

        public List<Transaction> getTransactions() {
            return transactions;
        }

        public int getWalletInventory() {
            return walletInventory;
        }
    }

    public static class Transaction {
        @Expose
        @SerializedName("person_id")
        private int personId;

        @Expose
        @SerializedName("type")
        private int type;

        @Expose
        @SerializedName("increase_amount")
        private long increaseAmount;

        @Expose
        @SerializedName("decrease_amount")
        private long decreaseAmount;

        @Expose
        @SerializedName("description")
        private String description;

        @Expose
        @SerializedName("id")
        private int id;

        /**
         * Kept as the raw string from the JSON; no date parsing happens here.
         */
        @Expose
        @SerializedName("created_at")
        private String createdAt;

        public String getCreatedAt() {
            return createdAt;
        }

        public long getDecreaseAmount() {
            return decreaseAmount;
        }

        public String getDescription() {
            return description;
        }

        public long getIncreaseAmount() {
            return increaseAmount;
        }
    }
}
