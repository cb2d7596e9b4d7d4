/*
 * Creates bottom-sheet dialogs through each sheet class's newInstance and returns them as the base
 * BottomSheetDialogFragment type, so callers can show them without referring to the concrete sheet
 * classes.
 */
package co.brivedex.pilapet.Base;

import co.brivedex.pilapet.Models.PeoplesModel;
import co.brivedex.pilapet.Sheets.ConversationPostSheet.ConversationPostSheet;
import co.brivedex.pilapet.Sheets.ShowTagsSheet;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

/**
 * Factory for the bottom-sheet (dialog fragment) instances used by the
 * presentation layer.
 */
public class SheetFactory {

    public static BottomSheetDialogFragment createConversationPostSheet(int postId) {
        return ConversationPostSheet.newInstance(postId);
    }

    public static BottomSheetDialogFragment createShowTagsSheet(List<PeoplesModel> taggedPeopleModelList) {
        return ShowTagsSheet.newInstance(taggedPeopleModelList);
    }
}
