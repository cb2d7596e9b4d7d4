/*
 * Click listener that ShowTagsSheet_ViewBinding puts on the toolbar view. As a
 * DebouncingOnClickListener it ignores rapid repeat clicks and passes each accepted click to the
 * sheet's onToolbarClick.
 */
package co.brivedex.pilapet.Sheets;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShowTagsSheetToolbarClickListener extends DebouncingOnClickListener {
    final ShowTagsSheet_ViewBinding binding;
    final ShowTagsSheet sheet;

    ShowTagsSheetToolbarClickListener(ShowTagsSheet_ViewBinding binding, ShowTagsSheet sheet) {
        this.binding = binding;
        this.sheet = sheet;
    }

    @Override
    public void doClick(View v) {
        sheet.onToolbarClick();
    }
}
