/*
 * Shows a non-cancelable YES/CANCEL confirmation dialog and reports a YES press through
 * OnConfirmNativeDialogClick. The constructor takes the listener from the activity when it
 * implements the interface. setConfirmNativeDialog then inflates native_dialoglayout, fills its
 * title and message, hides the checkbox, and shows the dialog. If the activity does not implement
 * the interface, setListener must be called before the user presses YES.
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

public class ConfirmationNativeDialogUtils {
    private Activity mActivity;
    ConnectionDetector cd;
    private OnConfirmNativeDialogClick interOnConfirmNativeDialog;

    public ConfirmationNativeDialogUtils(Activity activity) {
        this.mActivity = activity;
        cd = new ConnectionDetector(mActivity);
        setListener(interOnConfirmNativeDialog);
        // Only an activity that implements the interface becomes the listener. Otherwise the field
        // stays null until setListener is called.
        if (mActivity instanceof OnConfirmNativeDialogClick) {
            interOnConfirmNativeDialog = (OnConfirmNativeDialogClick) mActivity;
        }
        getDeviceId();
    }


    @SuppressLint("HardwareIds")
    private String getDeviceId() {
        return Settings.Secure.getString(mActivity.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }


    public void setConfirmNativeDialog() {

        // Each call builds a new dialog from a newly inflated view, so repeated calls show
        // separate dialogs.
        AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity, R.style.AlertNativeStyle);

        View layoutView = LayoutInflater.from(mActivity).inflate(R.layout.native_dialoglayout, null);
        final CheckBox chk_deletecreation = layoutView.findViewById(R.id.chk_deletecreation);

        TextView txt_titleAlert = layoutView.findViewById(R.id.txt_titleAlert);
        TextView txt_titleMessage = layoutView.findViewById(R.id.txt_titleMessage);
        txt_titleAlert.setText(R.string.native_confirmationtitle);
        txt_titleMessage.setText(R.string.native_confirmmessage);

        // The shared layout carries a checkbox that this dialog does not use. GONE removes it from
        // layout so it takes no space.
        chk_deletecreation.setVisibility(View.GONE);
        // LayoutParams margins are in pixels, so the 35-pixel indent does not scale with screen
        // density. One params object is shared by all three views.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        param.leftMargin = 35;
        param.topMargin = 2;
        param.bottomMargin = 2;
        txt_titleAlert.setLayoutParams(param);
        txt_titleMessage.setLayoutParams(param);
        chk_deletecreation.setLayoutParams(param);

        // Runs only when cd reports a connection and the isAdVisible boolean resource is true. The
        // request lists this device's ANDROID_ID as a test device.
        if (cd.isConnectingToInternet() && mActivity.getResources().getBoolean(R.bool.isAdVisible)) {
            AdRequest adRequest = new AdRequest.Builder().addTestDevice(getDeviceId()).build();
        }

        dialog.setView(layoutView);
        // With cancel disabled, the back key and outside taps do nothing, so the dialog closes
        // only through its two buttons.
        dialog.setCancelable(false);

        dialog.setPositiveButton("YES", new DialogInterface
                .OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A null listener throws NullPointerException here. The callback runs before
                // dismiss, while the dialog is still showing.
                interOnConfirmNativeDialog.onConfirmOkNativeDialogClick();
                dialog.dismiss();
            }
        });
        dialog.setNegativeButton("CANCEL", new DialogInterface
                .OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // CANCEL only dismisses, and the listener receives no cancel event.
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Replaces any listener found in the constructor. Passing null leaves a YES press with nothing
     * to call.
     */
    public void setListener(OnConfirmNativeDialogClick interOnConfirmNativeDialog) {
        this.interOnConfirmNativeDialog = interOnConfirmNativeDialog;
    }

    public interface OnConfirmNativeDialogClick {
        void onConfirmOkNativeDialogClick();
    }


}
