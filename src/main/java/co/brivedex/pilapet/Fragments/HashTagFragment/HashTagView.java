/*
 * Callbacks a hashtag screen implements so its presenter can toggle progress, report errors and
 * deliver post batches.
 */
package co.brivedex.pilapet.Fragments.HashTagFragment;

import co.brivedex.pilapet.Models.PostModel;

import java.util.List;

public interface HashTagView {

    void showError(String error);

    void showPosts(List<PostModel> postModels);

    void showProgress();

    void hideProgress();
}
