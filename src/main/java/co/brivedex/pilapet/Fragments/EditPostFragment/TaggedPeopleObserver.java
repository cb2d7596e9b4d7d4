/*
 * Stores the converted tagged-people list on the presenter and tells the view the tags changed.
 * Its subscription joins the presenter's disposables, and errors are ignored.
 */
package co.brivedex.pilapet.Fragments.EditPostFragment;

import co.brivedex.pilapet.Base.ObserverBase;
import co.brivedex.pilapet.Models.TaggedPeopleModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

class TaggedPeopleObserver extends ObserverBase<List<TaggedPeopleModel>> {
    final EditPostPresenter presenter;

    TaggedPeopleObserver(EditPostPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }

    @Override
    protected void onSuccess(List<TaggedPeopleModel> value) {
        // This replaces the list reference rather than merging into it, so earlier tags are
        // dropped.
        presenter.taggedPeople = value;
        presenter.view.onPeopleTagsChanged();
    }

    @Override
    protected void onFailure(Throwable throwable) {

    }
}
