/*
 * Passes spinner selections to SaleWall.selectAnimal by position; when the selection is cleared,
 * nothing changes.
 */
package co.brivedex.pilapet.Activities.SaleWall;

import android.view.View;
import android.widget.AdapterView;

class AnimalSelectedListener implements AdapterView.OnItemSelectedListener {
    final SaleWall target;

    AnimalSelectedListener(SaleWall target) {
        this.target = target;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        // The position indexes the animals list in SaleWall, which also backs the spinner's
        // adapter.
        this.target.selectAnimal(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
