/*
 * Robolectric tests for the four native dialog helpers, which show an AlertDialog whose texts,
 * checkbox and buttons the tests inspect and press. A host activity implements all four listener
 * interfaces and counts each callback. setUp builds a fresh host for every test. shown fetches the
 * latest dialog. click presses a button and then drains the main looper, so the click handling and
 * dismissal finish before the assertions run.
 */
package com.lorvaria.frame.selfiewithhulk.hulkframe.NativeExpressUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lorvaria.frame.selfiewithhulk.hulkframe.R;
import com.lorvaria.frame.selfiewithhulk.hulkframe.utils.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NativeDialogsTest {

    /**
     * Counting each callback lets a test prove that one press calls the host exactly once, and
     * deleted keeps the CheckBox instance that was handed back.
     */
    public static class HostActivity extends Activity implements
            ConfirmationNativeDialogUtils.OnConfirmNativeDialogClick,
            DeleteNativeDialogUtils.OnDeleteNativeDialogClick,
            SaveNativeDialogUtils.OnSaveNativeDialogClick,
            UnlockFrameNativeDialogUtils.OnUnlockNativeDialogClick {
        int confirms, saves, unlocks;
        CheckBox deleted;

        @Override public void onConfirmOkNativeDialogClick() { confirms++; }
        @Override public void onDeleteOkNativeDialogClick(CheckBox checkBox) { deleted = checkBox; }
        @Override public void onSaveOkNativeDialogClick() { saves++; }
        @Override public void onUnlockOkNativeDialogClick() { unlocks++; }
    }

    private HostActivity host;

    @Before
    public void setUp() {
        // setup takes the activity through create, start and resume, so the dialogs have a live
        // window to attach to.
        host = Robolectric.buildActivity(HostActivity.class).setup().get();
    }

    private static AlertDialog shown() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // The dialog's button handling and dismissal pass through the main looper, so without
        // idling it the counts and isShowing would be checked too early.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void confirmStaysOpenOnBackAndYesCallsTheHostOnce() {
        new ConfirmationNativeDialogUtils(host).setConfirmNativeDialog();
        AlertDialog dialog = shown();
        assertEquals(host.getString(R.string.native_confirmationtitle), text(dialog, R.id.txt_titleAlert));
        assertEquals(host.getString(R.string.native_confirmmessage), text(dialog, R.id.txt_titleMessage));
        // The confirm dialog contains the delete checkbox view, so it must keep it hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.chk_deletecreation).getVisibility());

        // Back must leave the dialog showing; only a button closes it.
        dialog.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isShowing());

        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, host.confirms);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cancelCallsNothingAndAGivenListenerServesAPlainActivity() {
        // A plain Activity implements none of the listener interfaces, so host callbacks can only
        // arrive through setListener.
        Activity plain = Robolectric.buildActivity(Activity.class).setup().get();
        ConfirmationNativeDialogUtils utils = new ConfirmationNativeDialogUtils(plain);
        utils.setListener(host);

        utils.setConfirmNativeDialog();
        AlertDialog dialog = shown();
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertEquals(0, host.confirms);

        // The same helper shows the dialog again after a cancel, and the listener set earlier
        // still applies.
        utils.setConfirmNativeDialog();
        click(shown(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, host.confirms);
    }

    @Test
    public void deleteHandsOnTheCheckboxAsTheUserLeftIt() {
        new DeleteNativeDialogUtils(host).setDeleteNativeDialog();
        AlertDialog dialog = shown();
        assertEquals(host.getString(R.string.native_deletemessage), text(dialog, R.id.txt_titleMessage));
        CheckBox checkBox = dialog.findViewById(R.id.chk_deletecreation);
        assertEquals(View.VISIBLE, checkBox.getVisibility());

        // Ticking the box before Yes checks that the callback receives the same CheckBox in its
        // current state, not a copy or an earlier reading.
        checkBox.performClick();
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertSame(checkBox, host.deleted);
        assertTrue(host.deleted.isChecked());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void saveShowsTheSaveMessageAndCallsTheHost() {
        new SaveNativeDialogUtils(host).setSaveNativeDialog();
        AlertDialog dialog = shown();
        assertEquals(host.getString(R.string.native_savemessage), text(dialog, R.id.txt_titleMessage));

        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, host.saves);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void unlockShowsTheCurrentPromptAndCallsTheHost() {
        // The unlock message comes from the static Constant.strRateUsTitle when the dialog is
        // built, so the test swaps it and restores it in finally to leave other tests unaffected.
        String shipped = Constant.strRateUsTitle;
        Constant.strRateUsTitle = "Watch to unlock";
        try {
            new UnlockFrameNativeDialogUtils(host).setUnlockNativeDialog();
            AlertDialog dialog = shown();
            assertEquals("Watch to unlock", text(dialog, R.id.txt_titleMessage));

            click(dialog, DialogInterface.BUTTON_POSITIVE);
            assertEquals(1, host.unlocks);
            assertFalse(dialog.isShowing());
        } finally {
            Constant.strRateUsTitle = shipped;
        }
    }
}
