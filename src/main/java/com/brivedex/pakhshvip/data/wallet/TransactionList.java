package com.brivedex.pakhshvip.data.wallet;

import com.brivedex.pakhshvip.Models.BaseModel.BaseResponse;

import java.util.List;

import f.a.b.x.a;
import f.a.b.x.c_2;

public class TransactionList extends BaseResponse {
    @a
    @c_2("results")
    private TransactionsResult results;


    public TransactionsResult getResults() {
        return results;
    }

    public static class TransactionsResult {
        @a
        @c_2("transactions")
        private List<Transaction> transactions;
        @a
        @c_2("wallet_inventory")
        private int walletInventory;

        /**
         * Null unless filled from outside; there is no empty-list default.
         */
        public List<Transaction> getTransactions() {
            return transactions;
        }

        /**
         * This is a primitive int, so it reads 0 when never assigned.
         */
        public int getWalletInventory() {
            return walletInventory;
        }
    }

    public static class Transaction {
        @a
        @c_2("person_id")
        private int personId;

        @a
        @c_2("type")
        private int type;

        /**
         * Held as a long, so a value of 3,000,000,000 fits here even though it is beyond the int
         * range.
         */
        @a
        @c_2("increase_amount")
        private long increaseAmount;

        @a
        @c_2("decrease_amount")
        private long decreaseAmount;

        @a
        @c_2("description")
        private String description;

        @a
        @c_2("id")
        private int id;

        /**
         * Kept as the raw string received; this class does no date parsing.
         */
        @a
        @c_2("created_at")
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
