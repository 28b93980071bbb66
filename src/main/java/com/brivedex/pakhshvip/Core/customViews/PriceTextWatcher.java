/*
 * Reformats an EditText after each edit into comma-grouped thousands, keeps any decimal part, and
 * moves the cursor to the end. afterTextChanged detaches the watcher while it rewrites the text,
 * so its own setText calls don't re-enter it. It reattaches the watcher on both the normal and the
 * exception path. stripSeparators removes the grouping again for callers that need the raw number.
 */
package com.brivedex.pakhshvip.Core.customViews;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.StringTokenizer;

public class PriceTextWatcher implements TextWatcher {
    private final EditText editText;

    public PriceTextWatcher(EditText editText) {
        this.editText = editText;
    }

    /**
     * Groups the integer part in threes from the right. For example, "1234567.89" splits into
     * "1234567" and "89", giving "1,234,567" and then "1,234,567.89". str must be non-empty,
     * because its last char is read first.
     */
    private static String formatWithSeparators(String str) {
        StringTokenizer stringTokenizer = new StringTokenizer(str, ".");
        String firstPart;
        String secondPart;

        // StringTokenizer skips empty tokens, so "12." gives one token and the whole string goes
        // to firstPart; only the first two tokens are used.
        if (stringTokenizer.countTokens() > 1) {
            firstPart = stringTokenizer.nextToken();
            secondPart = stringTokenizer.nextToken();
        } else {
            firstPart = str;
            secondPart = "";
        }

        // add commas
        StringBuilder sb = new StringBuilder();
        int x = 0;
        int len = firstPart.length() - 1;

        // A trailing dot is kept by starting the builder with "." and skipping it in the loop, so
        // "1234." becomes "1,234.".
        if (firstPart.charAt(firstPart.length() - 1) == '.') {
            len--;
            sb = new StringBuilder(".");
        }
        // converts 1234567890 to 1,234,567,890
        for (int y = len; y >= 0; y--) {
            // x counts the digits copied since the last comma; a comma goes in before each fourth
            // digit.
            if (x == 3) {
                sb.insert(0, ",");
                x = 0;
            }
            sb.insert(0, firstPart.charAt(y));
            x++;
        }

        if (secondPart.length() > 0) {
            sb.append(".");
            sb.append(secondPart);
        }

        return sb.toString();
    }

    public static String stripSeparators(String str) {
        // Removes every comma, e.g. "1,234,567" becomes "1234567".
        if (str.contains(",")) {
            return str.replace(",", "");
        }
        return str;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            // Detached first, since the setText calls below would otherwise fire this watcher
            // again.
            editText.removeTextChangedListener(this);
            String value = editText.getText().toString();

            // a leading dot becomes "0." and a leading zero clears the field
            if (value != null && !value.equals("")) {
                if (value.startsWith(".")) {
                    editText.setText("0.");
                }
                if (value.startsWith("0") && !value.startsWith("0.")) {
                    editText.setText("");

                }

                // Existing commas are removed before regrouping, so old separators don't count as
                // digits.
                String str = editText.getText().toString().replaceAll(",", "");
                if (!value.equals("")) editText.setText(formatWithSeparators(str));
                // setText resets the selection, so the cursor is put back after the last
                // character.
                editText.setSelection(editText.getText().toString().length());
            }
            editText.addTextChangedListener(this);
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached only after an exception, so later edits are still formatted.
        editText.addTextChangedListener(this);
    }
}
