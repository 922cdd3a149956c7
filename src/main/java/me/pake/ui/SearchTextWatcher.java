/*
 * Watches the comment text field: after each edit, the send button is selected while any text is
 * present, and then the flipper refreshes its buttons.
 */
package me.pake.ui;

import android.text.Editable;
import android.text.TextWatcher;

final class SearchTextWatcher implements TextWatcher {

    final ImageViewFlipper flipper;

    SearchTextWatcher(ImageViewFlipper flipper) {
        this.flipper = flipper;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Whitespace counts as text, so a single space already selects the button.
        if (editable.toString().length() > 0) {
            flipper.sendButton.setSelected(true);
        } else {
            flipper.sendButton.setSelected(false);
        }

        flipper.updateButton();
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, int n, int n2, int n3) {
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, int n, int n2, int n3) {
    }
}
