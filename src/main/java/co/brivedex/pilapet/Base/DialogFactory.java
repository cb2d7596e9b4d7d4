/*
 * Static helpers that each build a fresh DialogFragment and hand it back unshown, either through
 * the dialog's newInstance with the caller's arguments passed on unchanged or through a
 * no-argument constructor. Nothing is cached, so every call returns a new instance that the caller
 * must show and manage itself.
 */
package co.brivedex.pilapet.Base;

import androidx.fragment.app.DialogFragment;

import co.brivedex.pilapet.Dialogs.BlockUnblockDialog.BlockUnblockDialog;
import co.brivedex.pilapet.Dialogs.ConfirmBlockUnblockDialog;
import co.brivedex.pilapet.Dialogs.ConfirmDeleteCommentDialog;
import co.brivedex.pilapet.Dialogs.ConfirmDeleteDialog;
import co.brivedex.pilapet.Dialogs.ConfirmLogOutDialog;
import co.brivedex.pilapet.Dialogs.ConfirmPromoteProfileDialog;
import co.brivedex.pilapet.Dialogs.ConfirmSwitchGeneralAccountDialog;
import co.brivedex.pilapet.Dialogs.CustomerPostInformationDialog;
import co.brivedex.pilapet.Dialogs.CustomerProfileDialog;
import co.brivedex.pilapet.Dialogs.deleteComment.DeleteCommentDialog;
import co.brivedex.pilapet.Dialogs.deletePost.DeletePostDialog;
import co.brivedex.pilapet.Dialogs.editProfile.EditProfileDialog;
import co.brivedex.pilapet.Dialogs.logout.LogoutDialog;
import co.brivedex.pilapet.Dialogs.MyPostInformationDialog;
import co.brivedex.pilapet.Dialogs.PickerPictureDialog;
import co.brivedex.pilapet.Dialogs.promotePost.PromotePostDialog;
import co.brivedex.pilapet.Dialogs.ReportPostDialog.ReportPostDialog;
import co.brivedex.pilapet.Dialogs.SwitchToBusinessAccountDialog.SwitchToBusinessAccountDialog;
import co.brivedex.pilapet.Models.PostModel;

import java.util.List;

public class DialogFactory {

    public static DialogFragment createSwitchGeneralAccountDialog() {
        return new ConfirmSwitchGeneralAccountDialog();
    }




    /**
     * The id goes straight to ConfirmDeleteDialog.newInstance; no range or existence check happens
     * here.
     */
    public static DialogFragment createDeleteDialog(int id) {
        return ConfirmDeleteDialog.newInstance(id);
    }




    /**
     * Both ints are forwarded in order, avatar first; since both are int, the compiler won't catch
     * swapped arguments at a call site.
     */
    public static DialogFragment createDeleteCommentDialog(int avatar, int userName) {
        return ConfirmDeleteCommentDialog.newInstance(avatar, userName);
    }


    /**
     * The id and flag are forwarded as given, e.g. (7, true) becomes
     * BlockUnblockDialog.newInstance(7, true).
     */
    public static DialogFragment createBlockUnblockDialog(int id, boolean bookmarked) {
        return BlockUnblockDialog.newInstance(id, bookmarked);
    }

    /**
     * This method passes the PostModel reference on as is; nothing here checks it for null.
     */
    public static DialogFragment createCustomerPostInfoDialog(PostModel post) {
        return CustomerPostInformationDialog.newInstance(post);
    }

    /**
     * The list reference is forwarded as is; this method neither copies nor checks it.
     */
    public static DialogFragment createSwitchBusinessAccountDialog( List<String> fitnessTypes) {
        return SwitchToBusinessAccountDialog.newInstance(fitnessTypes);
    }

    public static DialogFragment createLogOutDialog() {
        return new ConfirmLogOutDialog();
    }

    public static DialogFragment createCustomerProfileDialog(int id) {
        return CustomerProfileDialog.newInstance(id);
    }


    /**
     * postId comes before replyId and both are int, so argument order at call sites matters.
     */
    public static DialogFragment createConfirmDeleteReplyDialog(int postId, int replyId) {
        return DeleteCommentDialog.newInstance(postId,replyId);
    }


    /**
     * type and bookmark are forwarded unchanged to ConfirmBlockUnblockDialog.newInstance.
     */
    public static DialogFragment createConfirmBlockUnblockDialog(int type, boolean bookmark) {
        return ConfirmBlockUnblockDialog.newInstance(type,bookmark);
    }

    public static DialogFragment createMyPostInfoDialog(PostModel post) {
        return MyPostInformationDialog.newInstance(post);
    }

    public static DialogFragment createPromoteProfileDialog() {
        return new ConfirmPromoteProfileDialog();
    }

    public static DialogFragment createConfirmRemoveItemDialog(int id) {
        return DeletePostDialog.newInstance(id);
    }
    public static DialogFragment createRemoveFollowerDialog() {
        return new LogoutDialog();
    }
    public static DialogFragment createReportPostDialog(int id) {
        return ReportPostDialog.newInstance(id);
    }
    /**
     * Built with no arguments, so the dialog gets no state from this factory.
     */
    public static DialogFragment createPickerPictureDialog() {
        return new PickerPictureDialog();
    }
    public static DialogFragment createUnfollowDialog() {
        return new PromotePostDialog();
    }
    public static DialogFragment createDeactivateDialog() {
        return new EditProfileDialog();
    }


}
