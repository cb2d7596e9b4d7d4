/*
 * Connects SettingFragment to its inflated layout. The constructor looks up the three widgets and
 * the title string and stores them in the fragment's fields, then attaches one click listener per
 * clickable row, each forwarding to a single fragment method. The row views are kept so that
 * unbind can detach those listeners and drop every reference, which leaves the fragment's widget
 * fields null again.
 */
package co.brivedex.pilapet.Fragments.SettingFragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

public class SettingFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, and that is how a second unbind is detected.
     */
    private SettingFragment target;

    private View blockedAccountsView;

    private View switchPrivateLayoutView;

    private View switchBusinessLayoutView;

    private View changePasswordView;

    private View backView;

    private View suggestionsView;

    private View logoutView;

    public SettingFragment_ViewBinding(final SettingFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from the layout, and the typed lookups
        // also throw if the view has the wrong class. The quoted description names the field or
        // method in that message.
        target.switchPrivate = Utils.findRequiredViewAsType(source, R.id.switchPrivate, "field 'switchPrivate'", SwitchCompat.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
        target.switchBusiness = Utils.findRequiredViewAsType(source, R.id.switchBusiness, "field 'switchBusiness'", SwitchCompat.class);
        view = Utils.findRequiredView(source, R.id.changePassword, "method 'changePassword'");
        changePasswordView = view;
        view.setOnClickListener(new ChangePasswordClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.switchPrivateLayout, "method 'onClickSwitchPrivate'");
        switchPrivateLayoutView = view;
        view.setOnClickListener(new PrivateSwitchClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.switchBusinessLayout, "method 'onClickSwitchBusiness'");
        switchBusinessLayoutView = view;
        view.setOnClickListener(new BusinessSwitchClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.blockedAccounts, "method 'blockedAccounts'");
        blockedAccountsView = view;
        view.setOnClickListener(new BlockedAccountsClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.suggestions, "method 'suggestions'");
        suggestionsView = view;
        view.setOnClickListener(new SuggestionsClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.back, "method 'onBackPress'");
        backView = view;
        view.setOnClickListener(new BackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.logout, "method 'onLogout'");
        logoutView = view;
        view.setOnClickListener(new LogoutClickListener(this, target));

        // The title string is resolved once here through the layout's context, and populateViews
        // applies it later.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.titleText = res.getString(R.string.setting);
    }

    @Override
    public void unbind() {
        SettingFragment target = this.target;
        // A second unbind fails at once instead of calling setOnClickListener on fields that are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.switchPrivate = null;
        target.title = null;
        target.switchBusiness = null;

        // Detaching each listener drops its reference to the fragment, so the row views can no
        // longer reach it.
        changePasswordView.setOnClickListener(null);
        changePasswordView = null;
        switchPrivateLayoutView.setOnClickListener(null);
        switchPrivateLayoutView = null;
        switchBusinessLayoutView.setOnClickListener(null);
        switchBusinessLayoutView = null;
        blockedAccountsView.setOnClickListener(null);
        blockedAccountsView = null;
        suggestionsView.setOnClickListener(null);
        suggestionsView = null;
        backView.setOnClickListener(null);
        backView = null;
        logoutView.setOnClickListener(null);
        logoutView = null;
    }
}
