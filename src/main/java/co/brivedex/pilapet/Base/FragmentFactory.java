/*
 * Static helpers that each return a fresh Fragment, either through the fragment's newInstance with
 * the caller's arguments forwarded in order or through its no-argument constructor. Nothing is
 * cached or attached here, so the caller must add the returned fragment itself.
 */
package co.brivedex.pilapet.Base;

import androidx.fragment.app.Fragment;

import co.brivedex.pilapet.Fragments.BlockedUsersFragment.BlockedUsersFragment;
import co.brivedex.pilapet.Fragments.CommentsFragment.CommentsFragment;
import co.brivedex.pilapet.Fragments.CustomerProfileFragment.CustomerProfileFragment;
import co.brivedex.pilapet.Fragments.EditPostFragment.EditPostFragment;
import co.brivedex.pilapet.Fragments.HashTagFragment.HashTagFragment;
import co.brivedex.pilapet.Fragments.LikerFragment.ShowLikerFragment;
import co.brivedex.pilapet.Fragments.MapAroundFragment.MapAroundFragment;
import co.brivedex.pilapet.Fragments.MyProfileFragment.MyProfileFragment;
import co.brivedex.pilapet.Fragments.PendingRequestFragment.PendingRequestFragment;
import co.brivedex.pilapet.Fragments.SearchUsernameFragment.SearchUsernameFragment;
import co.brivedex.pilapet.Fragments.SettingFragment.SettingFragment;
import co.brivedex.pilapet.Fragments.ShowFollowersFragment.ShowFollowersFragment;
import co.brivedex.pilapet.Fragments.ShowFollowingsFragment.ShowFollowingsFragment;
import co.brivedex.pilapet.Fragments.SinglePostFragment.SinglePostFragment;
import co.brivedex.pilapet.Fragments.SuggestionsFragment.SuggestionsFragment;
import co.brivedex.pilapet.Models.EditProfileModel;
import co.brivedex.pilapet.Models.PetTypeModel;
import co.brivedex.pilapet.Models.PostModel;

import java.util.List;

public class FragmentFactory {

    public static Fragment createBlockedUsersFragment() {
        return new BlockedUsersFragment();
    }

    /**
     * The int id is forwarded as is; createFollowingsFragment and createLikersFragment follow the
     * same pattern with their own fragment types.
     */
    public static Fragment createFollowersFragment(int id) {
        return ShowFollowersFragment.newInstance(id);
    }

    /**
     * type and avatar are forwarded in that order; nothing here checks avatar for null or empty.
     */
    public static Fragment createCustomerProfileFragment(int type ,String avatar) {
        return CustomerProfileFragment.newInstance(type,avatar);
    }

    /**
     * The EditProfileModel reference is handed on unchanged, with no null check here.
     */
    public static Fragment createSettingFragment(EditProfileModel editProfileModel) {
        return SettingFragment.newInstance(editProfileModel);
    }

    /**
     * The same PostModel reference is passed on; createEditPostFragment does likewise with
     * EditPostFragment.
     */
    public static Fragment createCommentsFragment(PostModel post) {
        return CommentsFragment.newInstance(post);
    }

    /**
     * The keyword is forwarded as given, with no trimming or empty check.
     */
    public static Fragment createHashTagFragment(String keyword) {
        return HashTagFragment.newInstance(keyword);
    }

    /**
     * The list reference goes to MapAroundFragment.newInstance without a copy made here.
     */
    public static Fragment createMapAroundFragment(List<PetTypeModel> petTypeModels) {
        return MapAroundFragment.newInstance(petTypeModels);
    }

    /**
     * The exist flag is the only input MyProfileFragment.newInstance receives from this factory.
     */
    public static Fragment createMyProfileFragment(boolean exist) {
        return MyProfileFragment.newInstance(exist);
    }

    public static Fragment createPendingRequestFragment() {
        return new PendingRequestFragment();
    }

    public static Fragment createFollowingsFragment(int id) {
        return ShowFollowingsFragment.newInstance(id);
    }

    public static Fragment createEditPostFragment(PostModel post) {
        return EditPostFragment.newInstance(post);
    }

    public static Fragment createSearchUsernameFragment() {
        return new SearchUsernameFragment();
    }

    public static Fragment createLikersFragment(int id) {
        return ShowLikerFragment.newInstance(id);
    }

    public static Fragment createSuggestionsFragment() {
        return new SuggestionsFragment();
    }

    /**
     * Only ownerType reaches SinglePostFragment.newInstance; no other state is set here.
     */
    public static Fragment createSinglePostFragment(int ownerType) {
        return SinglePostFragment.newInstance(ownerType);
    }
}
