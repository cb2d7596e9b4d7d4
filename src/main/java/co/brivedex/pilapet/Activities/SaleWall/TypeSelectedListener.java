/*
 * Passes spinner selections to SaleWall.selectType by position; when the selection is cleared,
 * nothing changes.
 */
package co.brivedex.pilapet.Activities.SaleWall;

import android.view.View;
import android.widget.AdapterView;

class TypeSelectedListener implements AdapterView.OnItemSelectedListener {
    final SaleWall target;

    TypeSelectedListener(SaleWall target) {
        this.target = target;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        // The position indexes the types list in SaleWall, which also backs the spinner's adapter.
        this.target.selectType(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
