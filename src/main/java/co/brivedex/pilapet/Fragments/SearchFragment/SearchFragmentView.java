/*
 * Callbacks through which SearchPresenter and SearchObserver update the progress bar, report
 * errors and deliver the animal list.
 */
package co.brivedex.pilapet.Fragments.SearchFragment;

import co.brivedex.pilapet.Models.animals.Animal;

import java.util.List;

public interface SearchFragmentView {
    void showProgress();

    void hideProgress();

    void showError(String message);

    void showResults(List<Animal> posts);

}
