/*
 * Shows a non-cancelable DELETE/CANCEL dialog with a visible checkbox and hands that checkbox to
 * OnDeleteNativeDialogClick when DELETE is pressed. setListener is private, so the listener can
 * only come from an activity that implements the interface. setDeleteNativeDialog inflates
 * native_dialoglayout, sets the title and delete message, and spaces the checkbox below the text.
 * The receiver reads the checkbox state itself.
 */
package com.lorvaria.frame.selfiewithhulk.hulkframe.NativeExpressUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.lorvaria.frame.selfiewithhulk.hulkframe.R;
import com.lorvaria.frame.selfiewithhulk.hulkframe.utils.ConnectionDetector;

public class DeleteNativeDialogUtils {
    private Activity mActivity;
    ConnectionDetector cd;
    private OnDeleteNativeDialogClick interOnDeleteNativeDialog;

    public DeleteNativeDialogUtils(Activity activity) {
        this.mActivity = activity;
        cd = new ConnectionDetector(mActivity);
        setListener(interOnDeleteNativeDialog);
        // An activity that does not implement the interface leaves the listener null. Because
        // setListener is private, there is no later way to set it.
        if (mActivity instanceof OnDeleteNativeDialogClick) {
           interOnDeleteNativeDialog = (OnDeleteNativeDialogClick) mActivity;
        }
        getDeviceId();
    }


    @SuppressLint("HardwareIds")
    private String getDeviceId() {
        return Settings.Secure.getString(mActivity.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }


    public void setDeleteNativeDialog() {

        // Each call builds a new dialog and a new checkbox, so a checked state never carries over
        // to the next dialog.
        AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity, R.style.AlertNativeStyle);

        View layoutView = LayoutInflater.from(mActivity).inflate(R.layout.native_dialoglayout, null);
        final CheckBox chk_deletecreation = layoutView.findViewById(R.id.chk_deletecreation);

        TextView txt_titleAlert = layoutView.findViewById(R.id.txt_titleAlert);
        TextView txt_titleMessage = layoutView.findViewById(R.id.txt_titleMessage);
        txt_titleAlert.setText(R.string.native_confirmationtitle);
        txt_titleMessage.setText(R.string.native_deletemessage);

        // Unlike the other dialogs sharing this layout, this one shows the checkbox, letting the
        // user choose something extra along with the delete.
        chk_deletecreation.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        param.leftMargin = 35;
        param.topMargin = 2;
        param.bottomMargin = 2;
        txt_titleAlert.setLayoutParams(param);
        txt_titleMessage.setLayoutParams(param);

        // A separate params object is needed because the checkbox gets a 20-pixel top margin that
        // sets it apart from the message, while the text views keep 2.
        LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        param2.leftMargin = 35;
        param2.topMargin = 20;
        param2.bottomMargin = 2;
        chk_deletecreation.setLayoutParams(param2);

        // Runs only when cd reports a connection and the isAdVisible boolean resource is true. The
        // request lists this device's ANDROID_ID as a test device.
        if (cd.isConnectingToInternet() && mActivity.getResources().getBoolean(R.bool.isAdVisible)) {
            AdRequest adRequest = new AdRequest.Builder().addTestDevice(getDeviceId()).build();
        }

        dialog.setView(layoutView);
        // The dialog cannot be dismissed by the back key or an outside tap, only by its buttons.
        dialog.setCancelable(false);

        dialog.setPositiveButton("DELETE", new DialogInterface
                .OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Passes the CheckBox view rather than a boolean, so the receiver calls isChecked
                // itself. A null listener throws NullPointerException before dismiss runs.
                interOnDeleteNativeDialog.onDeleteOkNativeDialogClick(chk_deletecreation);
                dialog.dismiss();
            }
        });
        dialog.setNegativeButton("CANCEL", new DialogInterface
                .OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // CANCEL only dismisses, and the checkbox state is discarded with the dialog.
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Private and reached only from the constructor, so this is the one place the field is
     * assigned apart from the instanceof branch.
     */
    private void setListener(OnDeleteNativeDialogClick interOnDeleteNativeDialog) {
        this.interOnDeleteNativeDialog = interOnDeleteNativeDialog;
    }

    public interface OnDeleteNativeDialogClick {
        void onDeleteOkNativeDialogClick(CheckBox checkBox);
    }
}
