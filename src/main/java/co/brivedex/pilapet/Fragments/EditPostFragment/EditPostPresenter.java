/*
 * Builds and sends the post update request, and holds the tagged people that go into it.
 * submitPost wraps each value as a plain-text request body, calls the API on the io scheduler and
 * passes the result to SubmitPostObserver, which reports through the view on the main thread.
 * loadTaggedPeople converts picked people into tagged entries, and TaggedPeopleObserver stores
 * them back here. Both observers add their subscriptions to one CompositeDisposable, so dispose()
 * cancels whatever is still running.
 */
package co.brivedex.pilapet.Fragments.EditPostFragment;

import co.brivedex.pilapet.Models.PeoplesModel;
import co.brivedex.pilapet.Models.TaggedPeopleModel;
import co.brivedex.pilapet.api.ApiService;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

class EditPostPresenter {
    private final ApiService apiService;
    final EditPostView view;
    io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * Read by joinTaggedIds when a post is submitted. Either observer or the setter can replace
     * the whole list.
     */
    List<TaggedPeopleModel> taggedPeople;
    private int page = 1;
    private int postType = 0;

    EditPostPresenter(ApiService apiService, EditPostView view) {
        this.apiService = apiService;
        this.view = view;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.taggedPeople = new ArrayList<>();
    }

    private RequestBody toTextBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    private List<TaggedPeopleModel> toTaggedPeople(List<PeoplesModel> taggedPeopleModels) {
        List<TaggedPeopleModel> models = new ArrayList<>();
        for (PeoplesModel taggedPeopleModel : taggedPeopleModels)
            models.add(new TaggedPeopleModel(taggedPeopleModel.getId(), taggedPeopleModel.getUsername()));
        return models;
    }

    /**
     * Joins ids with commas and no spaces. For example, ids 4, 9 and 12 give "4,9,12", and an
     * empty list gives an empty string.
     */
    private String joinTaggedIds() {
        StringBuilder taggedPeopleIds = new StringBuilder();
        boolean joined = false;
        for (TaggedPeopleModel taggedPeopleModel : taggedPeople) {
            if (!joined) {
                // The first id starts a fresh builder so the result has no leading comma.
                taggedPeopleIds = new StringBuilder("" + taggedPeopleModel.getId());
                joined = true;
            } else {
                taggedPeopleIds.append(",");
                taggedPeopleIds.append(taggedPeopleModel.getId());
            }
        }
        return taggedPeopleIds.toString();
    }

    int getTaggedCount() {
        return taggedPeople.size();
    }

    void setPostType(int type) {
        postType = type;
    }

    void submitPost(int postId, String postText) {
        view.showProgress();

        // The ids are wrapped in brackets. No tags send "[]", and ids 4 and 9 send "[4,9]".
        RequestBody kids = toTextBody("[" + joinTaggedIds() + "]");
        RequestBody mPage = toTextBody(Integer.toString(page));
        RequestBody text = toTextBody(postText);
        RequestBody kid = toTextBody("[]");
        RequestBody mType = toTextBody(Integer.toString(postType));

        apiService.updatePost(postId, kids, mPage, text, kid, mType)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .hide()
                .subscribe(new SubmitPostObserver(this));
    }

    void loadTaggedPeople(List<PeoplesModel> tags) {
        Observable.just(toTaggedPeople(tags))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new TaggedPeopleObserver(this));
    }

    List<TaggedPeopleModel> getTaggedPeople() {
        return taggedPeople;
    }

    void setPage(int page) {
        this.page = page;
    }

    void setTaggedPeople(List<TaggedPeopleModel> taggedPeoples) {
        this.taggedPeople = taggedPeoples;
    }

    /**
     * A disposed CompositeDisposable also disposes anything added to it later. After this call,
     * new submissions or tag loads are cancelled as soon as they subscribe.
     */
    void dispose() {
        disposables.dispose();
    }
}
