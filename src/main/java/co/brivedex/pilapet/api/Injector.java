/*
 * Declares one inject overload for each listed activity, dialog, fragment and sheet type, grouped
 * into regions by package. The interface carries no behaviour itself, so what a call does is set
 * by its implementing class. Which overload runs is fixed at compile time by the static type of
 * the argument.
 */
package co.brivedex.pilapet.api;

import co.brivedex.pilapet.Activities.ChangePassword.ChangePassword;
import co.brivedex.pilapet.Activities.Chats.Chats;
import co.brivedex.pilapet.Activities.CreatePost.CreateImagePost;
import co.brivedex.pilapet.Activities.CreatePost.CreateVideoPost;
import co.brivedex.pilapet.Activities.EditProfile.EditProfile;
import co.brivedex.pilapet.Activities.ForgotPassword.ForgotPassword;
import co.brivedex.pilapet.Activities.ImageCircleCropper.ImageCircleCropper;
import co.brivedex.pilapet.Activities.PickerIVG.PickerIVG;
import co.brivedex.pilapet.Activities.RegisterLocation.RegisterLocation;
import co.brivedex.pilapet.Activities.RegisterLocation.UpdateLocation;
import co.brivedex.pilapet.Activities.RegisterProfile.RegisterProfile;
import co.brivedex.pilapet.Activities.Rules.Rules;
import co.brivedex.pilapet.Activities.SaleWall.SaleWall;
import co.brivedex.pilapet.Activities.SearchCity.SearchCity;
import co.brivedex.pilapet.Activities.SingleChat.SingleChat;
import co.brivedex.pilapet.Activities.SubmitForgotPassword.SubmitForgotPassword;
import co.brivedex.pilapet.Activities.TagPeople.TagPeople;
import co.brivedex.pilapet.Activities.VerifyEmail.VerifyEmail;
import co.brivedex.pilapet.Activities.VerifyPhone.VerifyPhone;
import co.brivedex.pilapet.Dialogs.BlockUnblockDialog.BlockUnblockDialog;
import co.brivedex.pilapet.Dialogs.ReportPostDialog.ReportPostDialog;
import co.brivedex.pilapet.Dialogs.SwitchToBusinessAccountDialog.SwitchToBusinessAccountDialog;
import co.brivedex.pilapet.Dialogs.deleteComment.DeleteCommentDialog;
import co.brivedex.pilapet.Dialogs.deletePost.DeletePostDialog;
import co.brivedex.pilapet.Dialogs.logout.LogoutDialog;
import co.brivedex.pilapet.Dialogs.promotePost.PromotePostDialog;
import co.brivedex.pilapet.Dialogs.editProfile.EditProfileDialog;
import co.brivedex.pilapet.Fragments.BlockedUsersFragment.BlockedUsersFragment;
import co.brivedex.pilapet.Fragments.BookMarkFragment.BookMarkFragment;
import co.brivedex.pilapet.Fragments.CommentsFragment.CommentsActivity;
import co.brivedex.pilapet.Fragments.CommentsFragment.CommentsFragment;
import co.brivedex.pilapet.Fragments.CustomerProfileFragment.CustomerProfileActivity;
import co.brivedex.pilapet.Fragments.CustomerProfileFragment.CustomerProfileFragment;
import co.brivedex.pilapet.Fragments.DirectFragment.DirectFragment;
import co.brivedex.pilapet.Fragments.EditPostFragment.EditPostActivity;
import co.brivedex.pilapet.Fragments.EditPostFragment.EditPostFragment;
import co.brivedex.pilapet.Fragments.HashTagFragment.HashTagActivity;
import co.brivedex.pilapet.Fragments.HashTagFragment.HashTagFragment;
import co.brivedex.pilapet.Fragments.HomeFragment.HomeFragment;
import co.brivedex.pilapet.Fragments.LikerFragment.ShowLikerActivity;
import co.brivedex.pilapet.Fragments.LikerFragment.ShowLikerFragment;
import co.brivedex.pilapet.Fragments.LoginFragment.LoginFragment;
import co.brivedex.pilapet.Fragments.MapAroundFragment.MapAroundActivity;
import co.brivedex.pilapet.Fragments.MapAroundFragment.MapAroundFragment;
import co.brivedex.pilapet.Fragments.MyLikesFragment.MyLikesFragment;
import co.brivedex.pilapet.Fragments.MyProfileFragment.MyProfileActivity;
import co.brivedex.pilapet.Fragments.MyProfileFragment.MyProfileFragment;
import co.brivedex.pilapet.Fragments.PendingRequestFragment.PendingRequestFragment;
import co.brivedex.pilapet.Fragments.PickerGalleryFragment.PickerGalleryFragment;
import co.brivedex.pilapet.Fragments.PostsFragments.PostGridFragment;
import co.brivedex.pilapet.Fragments.PostsFragments.PostVerticalFragment;
import co.brivedex.pilapet.Fragments.SearchChildFragment.SearchChildFragment;
import co.brivedex.pilapet.Fragments.SearchFragment.SearchFragment;
import co.brivedex.pilapet.Fragments.SearchUsernameFragment.SearchUsernameActivity;
import co.brivedex.pilapet.Fragments.SearchUsernameFragment.SearchUsernameFragment;
import co.brivedex.pilapet.Fragments.SettingFragment.SettingFragment;
import co.brivedex.pilapet.Fragments.ShowFollowersFragment.ShowFollowersActivity;
import co.brivedex.pilapet.Fragments.ShowFollowersFragment.ShowFollowersFragment;
import co.brivedex.pilapet.Fragments.ShowFollowingsFragment.ShowFollowingsActivity;
import co.brivedex.pilapet.Fragments.ShowFollowingsFragment.ShowFollowingsFragment;
import co.brivedex.pilapet.Fragments.SignUpFragment.SignUpEmailFragment;
import co.brivedex.pilapet.Fragments.SignUpFragment.SignUpPhoneFragment;
import co.brivedex.pilapet.Fragments.SinglePostFragment.SinglePostActivity;
import co.brivedex.pilapet.Fragments.SinglePostFragment.SinglePostFragment;
import co.brivedex.pilapet.Fragments.SuggestionsFragment.SuggestionsFragment;
import co.brivedex.pilapet.Fragments.TagsFragment.TagsFragment;
import co.brivedex.pilapet.Sheets.ConversationPostSheet.ConversationPostSheet;
import co.brivedex.pilapet.Sheets.ShowTagsSheet;

/**
 * An argument typed only as a general Fragment or Activity matches no overload and will not
 * compile. A subclass of a listed type binds to its most specific listed ancestor. A new screen
 * type needs its own overload here before it can be passed.
 */
public interface Injector {
    //region Activities
    void inject(ChangePassword target);

    void inject(Chats target);

    void inject(CreateImagePost target);

    void inject(CreateVideoPost target);

    /**
     * This EditProfile is a different type from EditProfileDialog in the Dialogs region. An
     * EditProfile-typed target only ever selects this overload.
     */
    void inject(EditProfile target);

    void inject(ForgotPassword target);

    void inject(ImageCircleCropper target);

    void inject(PickerIVG target);

    /**
     * RegisterLocation and UpdateLocation share a package but are distinct parameter types, so
     * each needs its own overload and its own call.
     */
    void inject(RegisterLocation target);

    void inject(UpdateLocation target);

    void inject(RegisterProfile target);

    void inject(Rules target);

    void inject(SaleWall target);

    void inject(SearchCity target);

    void inject(SingleChat target);

    void inject(SubmitForgotPassword target);

    void inject(TagPeople target);

    void inject(VerifyEmail target);

    void inject(VerifyPhone target);

    //endregion

    //region Dialogs

    void inject(BlockUnblockDialog target);

    /**
     * Each dialog is its own parameter type, so the dialog object itself must be passed. Passing
     * the activity that shows it would select the activity's overload instead.
     */
    void inject(ReportPostDialog target);

    void inject(SwitchToBusinessAccountDialog target);

    void inject(DeleteCommentDialog target);

    void inject(DeletePostDialog target);

    void inject(LogoutDialog target);

    void inject(PromotePostDialog target);

    void inject(EditProfileDialog target);

    //endregion

    //region Fragments


    void inject(BlockedUsersFragment target);

    void inject(BookMarkFragment target);

    /**
     * This region also lists Activity-named types from the fragment packages, each beside its
     * fragment, such as CommentsActivity with CommentsFragment. They are separate overloads, so
     * each object needs its own inject call.
     */
    void inject(CommentsActivity target);

    void inject(CommentsFragment target);

    void inject(CustomerProfileActivity target);

    void inject(CustomerProfileFragment target);

    void inject(DirectFragment target);

    void inject(EditPostActivity target);

    void inject(EditPostFragment target);

    void inject(HashTagActivity target);

    void inject(HashTagFragment target);

    void inject(HomeFragment target);

    void inject(ShowLikerActivity target);

    void inject(ShowLikerFragment target);

    void inject(LoginFragment target);

    void inject(MapAroundActivity target);

    void inject(MapAroundFragment target);

    void inject(MyLikesFragment target);

    void inject(MyProfileActivity target);

    void inject(MyProfileFragment target);

    void inject(PendingRequestFragment target);

    void inject(PickerGalleryFragment target);

    /**
     * PostGridFragment and PostVerticalFragment come from the same package but are separate
     * overloads. No overload here takes a shared supertype for them.
     */
    void inject(PostGridFragment target);

    void inject(PostVerticalFragment target);

    void inject(SearchChildFragment target);

    void inject(SearchFragment target);

    void inject(SearchUsernameActivity target);

    void inject(SearchUsernameFragment target);

    void inject(SettingFragment target);

    void inject(ShowFollowersActivity target);

    void inject(ShowFollowersFragment target);

    void inject(ShowFollowingsActivity target);

    void inject(ShowFollowingsFragment target);

    /**
     * The email and phone sign-up fragments are distinct types, so each variant must be injected
     * through its own overload.
     */
    void inject(SignUpEmailFragment target);

    void inject(SignUpPhoneFragment target);

    void inject(SinglePostActivity target);

    void inject(SinglePostFragment target);

    void inject(SuggestionsFragment target);

    void inject(TagsFragment target);

    //endregion

    //region Sheets

    void inject(ConversationPostSheet target);

    /**
     * ShowTagsSheet comes straight from the Sheets package while ConversationPostSheet sits in a
     * subpackage. Overload choice depends only on the class, not where it lives.
     */
    void inject(ShowTagsSheet target);


    //endregion
}
