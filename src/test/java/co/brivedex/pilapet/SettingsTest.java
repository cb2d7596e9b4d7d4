package co.brivedex.pilapet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;

import co.brivedex.pilapet.Fragments.MyProfileFragment.MyProfileFragment;
import co.brivedex.pilapet.Fragments.SettingFragment.SettingFragment;

import org.junit.Test;

/** Issue 15: settings, account changes, the password, logging out and the activity tab. */
public class SettingsTest extends MeJobTest {

    private MyProfileFragment me;

    private View openSettings(String... profile) {
        me = openMyProfile(profile);
        click(me.getView().findViewById(R.id.setting));
        assertTrue(waitUntil(() -> find(SettingFragment.class) != null && find(SettingFragment.class).isVisible()));
        return find(SettingFragment.class).getView();
    }

    private int followStatus(String fan) {
        String follower = newUser(unique(fan), "secret1");
        api("GET", "api/user/follow/" + idOf(token), follower);
        return api("GET", "api/user/profile/" + idOf(token), follower).getAsJsonObject("data").get("follow_status").getAsInt();
    }

    private boolean isPrivate() {
        return api("GET", "api/user", token).getAsJsonObject("data").get("is_private").getAsInt() == 1;
    }

    /** J57, J58: settings show my stored values; the private row makes me public (a follow is direct) and private again (a follow is a request). */
    @Test
    public void settingsShowMyValuesAndThePrivateSwitchIsStored() {
        View s = openSettings("is_private", "1");
        CompoundButton priv = s.findViewById(R.id.switchPrivate);
        assertTrue(priv.isChecked());
        assertFalse(((CompoundButton) s.findViewById(R.id.switchBusiness)).isChecked());
        click(s.findViewById(R.id.switchPrivateLayout));
        assertTrue(waitUntil(() -> !priv.isChecked() && !isPrivate()));
        assertEquals(2, followStatus("fan"));
        click(s.findViewById(R.id.switchPrivateLayout));
        assertTrue(waitUntil(() -> priv.isChecked() && isPrivate()));
        assertEquals(1, followStatus("fan"));
    }
}
